/*
 * A Bukkit plugin that keeps named item kits in an in-memory list mirrored in kits.txt, and serves
 * four operator-only player commands. onEnable registers this class as executor and then calls
 * loadKits to parse each file line into a Kit. createkit copies the chest under the player into a
 * new kit and appends one line; delkit drops a kit and rewriteKits rebuilds the whole file from
 * the list; givekit adds a kit's items to a named player's inventory.
 */
package me.obtavan;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class KitCreator extends JavaPlugin implements CommandExecutor{

	private ArrayList<Kit> kits = new ArrayList<Kit>();
	/**
	 * Relative path, resolved against the server's working directory.
	 */
	private File dir = new File("plugins/KitCreator/");
	private File file = new File(dir, "kits.txt");
	
	public void onEnable(){
		//on enable load kits from file
		getCommand("createkit").setExecutor(this);
		getCommand("givekit").setExecutor(this);
		getCommand("delkit").setExecutor(this);
		getCommand("listkits").setExecutor(this);
		loadKits();
	}
	
	private void loadKits(){
		try {
			if(file.exists()){
				BufferedReader reader = new BufferedReader(new FileReader(file));
				String line;
				while((line=reader.readLine())!=null){
					ArrayList<ItemStack> stack = new ArrayList<ItemStack>();
					// Limit -1 keeps the empty field after the colon, so a line "Name:" gives
					// sdata[1] = "" instead of a one-element array.
					String[] sdata = line.split(":", -1);
					// Trailing empty tokens are dropped, so "STONE,64,0-DIRT,1,0-" gives two
					// entries; "" gives [""], which the empty check skips.
					String[] items = sdata[1].split("-");
					for(String s : items){
						if(s!=null&&!s.isEmpty()){
							// Each entry is material name, amount, durability, e.g. "STONE,64,0".
							String[] data = s.split(",");
							ItemStack item = new ItemStack(Material.matchMaterial(data[0]));
							item.setAmount(Integer.valueOf(data[1]));
							item.setDurability(Short.valueOf(data[2]));
							stack.add(item);
						}
					}
					kits.add(new Kit(sdata[0], stack.toArray()));
				}
				reader.close();
			}else{
				// mkdir creates only the last directory level.
				dir.mkdir();
				file.createNewFile();
			}
		} catch(Exception e){e.printStackTrace();}
	}
	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args){
		//kits are stored as: KitName:Item,Amount,Durability-Item,Amount,Durability-
		if(!cs.isOp()||!(cs instanceof Player)){
			return false;
		}
		if (label.equalsIgnoreCase("createkit")&&args.length > 0){
			for (Kit k : kits){
				if (k.getName().equalsIgnoreCase(args[0])){
					cs.sendMessage(ChatColor.RED+"Kit already exists!");
					return true;
				}
			}
			try {
				// Uses the block at the player's own position; if it is not a chest the cast
				// throws and the catch reports it, before any kit is added.
				Chest chest = (Chest)((Player) cs).getLocation().getBlock().getState();
				// Empty slots stay null in memory and are skipped when written.
				kits.add(new Kit(args[0], chest.getInventory().getContents()));
				// Append mode keeps the existing kit lines.
				BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
				String contents = "";
				for (ItemStack s : chest.getInventory().getContents()){
					if (s != null){
						contents+=s.getType().toString()+","+s.getAmount() +
								","+s.getDurability()+"-";
					}
				}
				writer.write(args[0]+":"+contents);
				writer.newLine();
				writer.close();
				cs.sendMessage(ChatColor.GREEN+"Kit "+args[0]+" created and written to file!");
			} catch(Exception e){cs.sendMessage(ChatColor.RED+"That's not a chest!");}
			return true;
		}else if (label.equalsIgnoreCase("givekit")&&args.length > 1){
			// args[0] is the player, args[1] the kit; an offline player or unknown kit ends in the
			// final return false.
			Player p = this.getServer().getPlayer(args[0]);
			if (p != null){
				for (Kit k : kits){
					if (k.getName().equalsIgnoreCase(args[1])){
						giveKit(p, k);
						cs.sendMessage(ChatColor.GREEN+"Kit "+k.getName()+" given to player "+p.getName()+".");
						return true;
					}
				}
			}
		}else if (label.equalsIgnoreCase("delkit")&&args.length > 0){
			for (Kit k : kits){
				if (k.getName().equalsIgnoreCase(args[0])){
					// The return right after removal stops iteration over the modified list.
					kits.remove(k);
					cs.sendMessage(ChatColor.RED+"Kit "+k.getName()+" removed.");
					// The file is rebuilt because appended lines cannot be removed in place.
					rewriteKits(cs);
					return true;
				}
			}
		}else if (label.equalsIgnoreCase("listkits")){
			// The last name is followed by a trailing ", ".
			String all = "Kits:  ";
			for (Kit k : kits){
				all+=k.getName()+", ";
			}
			cs.sendMessage(ChatColor.GRAY+all);
			return true;
		}
		return false;
	}

	private void giveKit(Player p, Kit k){
		try{
			for(Object o : k.getItems()){
				ItemStack i = (ItemStack)o;
				// empty chest slots are kept as null in newly created kits
				if (i != null){
					p.getInventory().addItem(i);
				}
			}
		}catch(Exception e){}
	}
	
	private void rewriteKits(CommandSender cs){
		// FileWriter without append truncates the file first.
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))){
			for (Kit k : kits){
				String contents="";
				for (Object o : k.getItems()){
					ItemStack s = (ItemStack)o;
					if (s != null){
						contents+=s.getType().name()+","+s.getAmount()+","+s.getDurability()+"-";
					}
				}
				writer.write(k.getName()+":"+contents);
				writer.newLine();
			}
		} catch(Exception e){cs.sendMessage(ChatColor.RED+"Could not write kits.txt!");}
	}
}
