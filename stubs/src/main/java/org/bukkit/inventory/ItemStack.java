// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private Material type;
	private int amount = 1;
	private short durability;
	public ItemStack(Material type){ this.type = type; }
	public Material getType(){ return type; }
	public int getAmount(){ return amount; }
	public void setAmount(int amount){ this.amount = amount; }
	public short getDurability(){ return durability; }
	public void setDurability(short durability){ this.durability = durability; }
	/**
	 * Bukkit's toString wraps this as ItemStack{...}.
	 */
	public String toString(){ return type + " x " + amount; }
}
