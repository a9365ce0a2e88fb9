/*
 * Logs the full text of every command a player sends, captured by the preprocess event before the
 * command is handled, to the commands store keyed by second and player name.
 */
package me.crz.se;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {
	private Main plugin;
	public CommandListener(Main pl) {
		this.plugin = pl;
	}
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String m = e.getMessage();
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date date = new Date();
		String time = dateFormat.format(date);
		// One player's commands sent within the same second share this key.
		plugin.commands.set(time + "." + p.getName() + ".Command", m);
		plugin.commands.saveConfig();
	}
}
