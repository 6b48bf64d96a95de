// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin{
	private Server server;
	/**
	 * Bukkit has no public server setter.
	 */
	public void setServer(Server server){ this.server = server; }
	public Server getServer(){ return server; }
	public Command getCommand(String name){ return server.getPluginCommand(name); }
	public void onEnable(){}
}
