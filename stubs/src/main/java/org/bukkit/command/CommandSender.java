// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender{
	boolean isOp();
	void sendMessage(String message);
}
