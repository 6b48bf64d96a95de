// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory{
	private ItemStack[] contents;
	public Inventory(int size){ contents = new ItemStack[size]; }
	public ItemStack[] getContents(){ return contents.clone(); }
	/**
	 * Unlike Bukkit, this never merges stacks and drops overflow.
	 */
	public void addItem(ItemStack... items){
		for (ItemStack item : items){
			int i = Arrays.asList(contents).indexOf(null);
			if (i >= 0) contents[i] = item;
		}
	}
	public String toString(){ return Arrays.toString(Arrays.stream(contents).filter(i -> i != null).toArray()); }
}
