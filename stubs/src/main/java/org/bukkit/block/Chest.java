// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest{
	private Inventory inventory = new Inventory(27);
	public Inventory getInventory(){ return inventory; }
}
