// Stand-in for the Bukkit API.
package org.bukkit.block;

public class Block{
	private Object state = this;
	public Object getState(){ return state; }
	public void setState(Object state){ this.state = state; }
}
