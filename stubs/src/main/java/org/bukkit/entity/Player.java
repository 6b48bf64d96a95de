// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender{
	private String name;
	private Location location;
	private Inventory inventory = new Inventory(36);
	private boolean op;
	public Player(String name, Location location){ this.name = name; this.location = location; }
	public String getName(){ return name; }
	public Location getLocation(){ return location; }
	public Inventory getInventory(){ return inventory; }
	public boolean isOp(){ return op; }
	public void setOp(boolean op){ this.op = op; }
	/**
	 * Prints to standard output, prefixed by the name, not to chat.
	 */
	public void sendMessage(String message){ System.out.println("[" + name + "] " + message); }
}
