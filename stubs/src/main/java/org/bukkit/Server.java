// Stand-in for the Bukkit server; main() is its console.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead loads the plugin named in plugin.yml and
 * runs console lines.
 */
public class Server{
	private Map<String, Command> commands = new HashMap<>();
	private Map<String, Player> players = new HashMap<>();
	private Map<String, Block> world = new HashMap<>();

	public Server() throws Exception{
		new java.io.File("plugins").mkdirs();
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}
	public Player getPlayer(String name){ return players.get(name.toLowerCase()); }
	public Command getPluginCommand(String name){ return commands.get(name); }
	public void console(String line){
		String[] w = line.trim().split(" +");
		// Any first word becomes a player, created on first use, unlike Bukkit.
		Player p = players.computeIfAbsent(w[0].toLowerCase(), k -> new Player(w[0], new Location(world, players.size(), 64, 0)));
		try {
			if (w[1].equals("op")){
				p.setOp(true);
			}else if (w[1].equals("chest")){
				Chest chest = new Chest();
				for (int i = 2; i < w.length; i += 2){
					ItemStack item = new ItemStack(Material.valueOf(w[i]));
					item.setAmount(Integer.parseInt(w[i + 1]));
					chest.getInventory().addItem(item);
				}
				p.getLocation().getBlock().setState(chest);
			}else if (w[1].equals("inv")){
				p.sendMessage("inventory: " + p.getInventory());
			}else{
				commands.get(w[1].substring(1)).execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			}
		} catch(Exception e){System.out.println("Bad line: " + line);}
	}
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.console(in.nextLine());
	}
}
