// Stand-in for the Bukkit API: a colour is "§" and its code.
package org.bukkit;

public enum ChatColor{
	GRAY, GREEN, RED;
	public String toString(){ return "\u00a7" + "7ac".charAt(ordinal()); }
}
