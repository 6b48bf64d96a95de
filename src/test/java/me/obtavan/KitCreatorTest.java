/*
 * Drives the kit plugin through the stub Server's console and checks the captured output and the
 * saved kits file. JUnit makes a new instance for each test, so the constructor deletes kits.txt
 * before the Server starts, and every test begins with no saved kits.
 */
package me.obtavan;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Server;
import org.junit.Test;

public class KitCreatorTest{
	private File file = new File("plugins/KitCreator/kits.txt");
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	public KitCreatorTest() throws Exception{
		file.delete();
		server = new Server();
		// Player messages go to standard output, so capturing it here lets run return them; run
		// resets the buffer so each call returns only its own lines.
		System.setOut(new PrintStream(out));
	}
	private String run(String... lines){
		out.reset();
		for (String line : lines) server.console(line);
		return out.toString();
	}
	private String create(String kit, String items){
		return run("Steve op", "Steve chest " + items, "Steve /createkit " + kit);
	}

	@Test
	public void startLoadsKits() throws Exception{
		// Each line is a kit name and colon, then items as type,amount,0, each ending with a dash;
		// an empty kit is just the name.
		Files.write(file.toPath(), Arrays.asList("Empty:", "Starter:STONE,5,0-DIRT,2,0-"));
		// A new Server runs onEnable again, which picks up the file just written.
		server = new Server();
		assertTrue(run("Steve op", "Steve /listkits").endsWith("Kits:  Empty, Starter, \n"));
		assertTrue(run("Steve /givekit Steve Starter", "Steve inv").endsWith("[STONE x 5, DIRT x 2]\n"));
	}
	@Test
	public void createkitSavesChest() throws Exception{
		assertTrue(create("Starter", "STONE 5 DIRT 2").contains("Kit Starter created"));
		assertEquals(Arrays.asList("Starter:STONE,5,0-DIRT,2,0-"), Files.readAllLines(file.toPath()));
	}
	@Test
	public void givekitGivesItems(){
		create("Starter", "STONE 5 DIRT 2");
		assertTrue(run("Alex inv", "Steve /givekit alex starter", "Alex inv").endsWith("given to player Alex.\n[Alex] inventory: [STONE x 5, DIRT x 2]\n"));
	}
	@Test
	public void delkitKeepsEmptyKit() throws Exception{
		create("Empty", "");
		create("Starter", "STONE 5");
		assertTrue(run("Steve /delkit starter").contains("Kit Starter removed."));
		assertEquals(Arrays.asList("Empty:"), Files.readAllLines(file.toPath()));
		// A directory in place of the file makes the next save fail.
		file.delete(); file.mkdir();
		assertTrue(run("Steve /delkit empty").contains("Could not write"));
	}
	@Test
	public void refusalsAndUsage(){
		create("Starter", "STONE 5");
		assertTrue(run("Steve /createkit STARTER").contains("Kit already exists!"));
		assertTrue(run("Bob op", "Bob /createkit Rocks").contains("That's not a chest!"));
		// Each refusal makes onCommand return false, so the stub prints the usage line: non-op
		// Alex, missing name, unknown player, unknown kit twice.
		assertEquals("[Alex] /createkit <name>\n[Steve] /createkit <name>\n[Steve] /givekit <player> <kit>\n[Steve] /givekit <player> <kit>\n[Steve] /delkit <name>\n",
				run("Alex /createkit X", "Steve /createkit", "Steve /givekit Carl Starter", "Steve /givekit Steve Nope", "Steve /delkit Nope"));
	}
}
