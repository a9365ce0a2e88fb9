/*
 * Runs the plugin end to end on the stub server. Before each test, a fresh temporary folder gets a
 * new server where Steve and Alex have joined. Each test then feeds action lines and checks the
 * YAML files under SE/ or the captured standard output.
 */
package me.crz.se;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	@Before
	public void start() throws Exception {
		// Output is redirected before the server is built, so every message a sender receives,
		// which the stub prints, lands in out.
		System.setOut(new PrintStream(out));
		server = new Server(folder.getRoot());
		act("join Steve", "join Alex");
	}
	private void act(String... lines) throws Exception {
		for (String line : lines)
			server.act(line);
	}
	private File file(String name) {
		return new File(folder.getRoot(), "SE/" + name);
	}
	private int count(String name, String path) {
		// Each check reloads the file, so it sees only what was saved to disk; a missing key reads
		// as 0.
		return YamlConfiguration.loadConfiguration(file(name)).getInt(path);
	}
	private String text(String name) throws IOException {
		return Files.readString(file(name).toPath());
	}
	@Test
	public void deathsAndKills() throws Exception {
		// Steve dies to Alex, then Alex dies with no killer: Alex ends with one death and one
		// kill, and Kills.yml never names the victim.
		act("death Steve Alex", "death Alex");
		assertEquals(1, count("Deaths.yml", "Players.Alex.Deaths"));
		assertEquals(1, count("Kills.yml", "Players.Alex.Kills"));
		assertFalse(text("Kills.yml").contains("Steve"));
	}
	@Test
	public void joins() throws Exception {
		act("join Steve");
		assertEquals(2, count("Joins.yml", "Players.Steve.Joins"));
		assertEquals(1, count("Joins.yml", "Players.Alex.Joins"));
	}
	@Test
	public void steps() throws Exception {
		// The first move stays in block 0,64,0 and the second crosses x from 0 to 1, so expecting
		// one step means only the block change counts.
		act("move Steve 0.2 64 0.2 0.9 64.5 0.7", "move Steve 0.9 64 0.7 1.1 64 0.7");
		assertEquals(1, count("steps.yml", "Players.Steve.Steps"));
	}
	@Test
	public void blockBreaks() throws Exception {
		act("break Steve STONE 1 64 2");
		// Location saves its keys sorted, so z is the last line, and it is written as a double.
		assertTrue(text("blockbreak.yml").matches("(?s).*Steve:\n    Block: STONE.*z: 2.0\n"));
	}
	@Test
	public void blockPlacements() throws Exception {
		act("place Alex DIRT 3 65 4");
		assertTrue(text("BlockPlace.yml").matches("(?s).*Alex:\n    Block: DIRT.*y: 65.0.*"));
	}
	@Test
	public void chat() throws Exception {
		// The double space must survive, because the stub passes everything after the first two
		// words as the message.
		act("chat Steve hello  there");
		assertTrue(text("chat.yml").contains("Steve:\n    Message: hello  there\n"));
	}
	@Test
	public void typedCommands() throws Exception {
		act("cmd Alex /spawn home");
		assertTrue(text("commands.yml").contains("Alex:\n    Command: /spawn home\n"));
	}
	@Test
	public void countsGoOnAfterRestart() throws Exception {
		act("death Steve", "break Steve STONE 1 64 2");
		// A second start builds a new server on the same folder, so earlier counts and block
		// records must be read back from disk.
		start();
		act("death Steve", "break Alex SAND 5 6 7");
		assertEquals(2, count("Deaths.yml", "Players.Steve.Deaths"));
		assertTrue(text("blockbreak.yml").matches("(?s).*STONE.*SAND.*"));
	}
	@Test
	public void warn() throws Exception {
		// Alex gets two warnings, one from the operator Steve and one from the console, so the
		// console is told the total is 2.
		act("op Steve", "cmd Steve /warn Alex", "console warn Alex");
		assertTrue(out.toString().contains("[CONSOLE] He now has 2 warnings in total\n[Alex] You have been warned !"));
		assertEquals(2, count("warns.yml", "Players.Alex.warnings"));
	}
	@Test
	public void warnRefusals() throws Exception {
		// Alex lacks permission, Steve gives no target and then names a player who is not online;
		// none of these may create warns.yml.
		act("cmd Alex /warn Steve", "op Steve", "cmd Steve /warn", "cmd Steve /warn Bob");
		assertTrue(out.toString().matches("(?s).*not permitted.*Proper usage.*Bob is not online!\n"));
		assertFalse(file("warns.yml").exists());
	}
}
