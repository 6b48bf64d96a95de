// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Map;
import org.bukkit.block.Block;

public class Location{
	private Map<String, Block> world;
	private int x, y, z;
	/**
	 * Bukkit's version takes a World and doubles.
	 */
	public Location(Map<String, Block> world, int x, int y, int z){ this.world = world; this.x = x; this.y = y; this.z = z; }
	public Block getBlock(){ return world.computeIfAbsent(x + "," + y + "," + z, k -> new Block()); }
}
