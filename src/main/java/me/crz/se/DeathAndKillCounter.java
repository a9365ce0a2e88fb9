/*
 * Counts deaths per victim and kills per killing player, each in its own store under
 * Players.<name>.
 */
package me.crz.se;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathAndKillCounter implements Listener {
	private Main plugin;
	public DeathAndKillCounter(Main pl) {
		plugin = pl;
	}
	@EventHandler 
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// A missing counter is seeded with 0 so the read below starts from zero; a first death
		// therefore ends with Deaths set to 1.
		if(!plugin.deaths.contains("Players." + p.getName() + ".Deaths")) {
			plugin.deaths.set("Players." + p.getName() + ".Deaths", 0);
			plugin.deaths.saveConfig();
		}
		int deaths = plugin.deaths.getInt("Players." + p.getName() + ".Deaths");
		plugin.deaths.set("Players." + p.getName() + ".Deaths", (deaths + 1));
		plugin.deaths.saveConfig();
		
		// getKiller gives null when no player made the kill, which fails this check, so only
		// player kills are counted.
		if(p.getKiller() instanceof Player){
			Player k = p.getKiller();
			if(!plugin.kills.contains("Players." + k.getName() + ".Kills")) {
				plugin.kills.set("Players." + k.getName() + ".Kills" , 0);
				plugin.kills.saveConfig();
			}
			int kills = plugin.kills.getInt("Players." + k.getName() + ".Kills");
			plugin.kills.set("Players." + k.getName() + ".Kills" , (kills + 1));
			plugin.kills.saveConfig();
		}
	}
}
