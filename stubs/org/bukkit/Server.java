// Stand-in Bukkit server: enables the plug-in that plugin.yml names, reads one action a line
// from standard input, and disables the plug-in at end of input.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface, this class creates and enables the plug-in itself
 * and feeds it events from scripted lines.
 */
public class Server {
	final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final JavaPlugin plugin;
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		console.op = true;
		PluginDescriptionFile description = new PluginDescriptionFile();
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.act(line);
			} catch (Exception e) {
				System.out.println("Skipped '" + line + "': " + e);
			}
		}
		server.plugin.onDisable();
	}
	/**
	 * Each line is an action word and then a player: join, op, move, break, place, chat, cmd or
	 * death. The word console is followed by a command instead. A join adds the player before its
	 * event fires.
	 */
	public void act(String line) throws Exception {
		String[] a = line.trim().split(" +");
		if (a[0].equals("join"))
			players.put(a[1], new Player(a[1]));
		if (a[0].equals("console")) {
			dispatch(console, a, 1);
			return;
		}
		Player p = player(a[1]);
		switch (a[0]) {
		case "join" -> pluginManager.callEvent(new PlayerJoinEvent(p));
		case "op" -> p.op = true;
		case "move" -> pluginManager.callEvent(new PlayerMoveEvent(p, location(a, 2), location(a, 5)));
		case "break" -> pluginManager.callEvent(new BlockBreakEvent(p, new Block(Material.valueOf(a[2]), location(a, 3))));
		case "place" -> pluginManager.callEvent(new BlockPlaceEvent(p, new Block(Material.valueOf(a[2]), location(a, 3))));
		case "chat" -> pluginManager.callEvent(new AsyncPlayerChatEvent(p, line.trim().split(" +", 3)[2]));
		case "cmd" -> {
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, line.trim().split(" +", 3)[2]));
			dispatch(p, a, 2);
		}
		case "death" -> {
			p.killer = a.length > 2 ? player(a[2]) : null;
			pluginManager.callEvent(new PlayerDeathEvent(p));
		}
		default -> throw new IllegalArgumentException("unknown action");
		}
	}
	private Player player(String name) {
		if (!players.containsKey(name))
			throw new IllegalArgumentException(name + " is not online");
		return players.get(name);
	}
	private static Location location(String[] a, int i) {
		return new Location(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
	}
	private void dispatch(CommandSender sender, String[] a, int i) {
		String alias = a[i].replaceFirst("^/", "");
		Command command = plugin.getCommand(alias);
		if (command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, alias, Arrays.copyOfRange(a, i + 1, a.length));
	}
}
