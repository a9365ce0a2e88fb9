/*
 * Increments a per-player step count in the steps store each time a move crosses into a different
 * block.
 */
package me.crz.se;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class StepCounter implements Listener {
	private Main plugin;
	public StepCounter(Main pl) {
		this.plugin = pl;
	}
	@EventHandler 
	public void onPlayerMove(PlayerMoveEvent e) {
		// only count moves that change the block position
		if (e.getFrom().getBlockX() == e.getTo().getBlockX() && e.getFrom().getBlockY() == e.getTo().getBlockY()
                && e.getFrom().getBlockZ() == e.getTo().getBlockZ()) {return;}
		Player p = e.getPlayer();
		if(!plugin.steps.contains("Players." + p.getName() + ".Steps")) {
			plugin.steps.set("Players." + p.getName() + ".Steps", 0);
		}
		int steps = plugin.steps.getInt("Players." + p.getName() + ".Steps");
		plugin.steps.set("Players." + p.getName() + ".Steps", (steps + 1));
		// saveConfig runs on every counted step.
		plugin.steps.saveConfig();
	}
}
