/*
 * Records each chat message under its time and sender in the plugin's chat config, saving after
 * every message.
 */
package me.crz.se;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatRecorder implements Listener {
	private Main plugin;
	public ChatRecorder(Main pl) {
		this.plugin = pl;
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String time = dateFormat.format(new Date());
		// The time, to the second, forms a single path key because it holds no dots; two messages
		// from one player in the same second share a key, so only the later one stays.
		plugin.chat.set(time + "." + p.getName() + ".Message", e.getMessage());
		plugin.chat.saveConfig();
	}
}
