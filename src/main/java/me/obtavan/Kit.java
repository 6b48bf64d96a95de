/*
 * Holds a kit's name with the item array it was built from, returned as is.
 */
package me.obtavan;

public class Kit{
	private String name;
	private Object[] items;
	public Kit(String kitname, Object[] kititems){
		this.name = kitname;
		this.items = kititems;
	}
	public String getName(){
		return this.name;
	}
	public Object[] getItems(){
		return this.items;
	}
}
