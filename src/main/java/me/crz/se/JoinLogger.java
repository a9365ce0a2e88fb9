/*
 * Counts joins per player name in the plugin's joins config, saving after every join.
 */
package me.crz.se;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinLogger implements Listener {
	private Main plugin;
	public JoinLogger(Main pl) {
		this.plugin = pl;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// A first join seeds 0 and then stores 1; a later join reads the saved count, for example
		// 1, and stores 2.
		if(!plugin.joins.contains("Players." + p.getName() + ".Joins")) {
			plugin.joins.set("Players." + p.getName() + ".Joins", 0);
		}
		int joins = plugin.joins.getInt("Players." + p.getName() + ".Joins");
		plugin.joins.set("Players." + p.getName() + ".Joins", (joins + 1));
		plugin.joins.saveConfig();
	}
}
