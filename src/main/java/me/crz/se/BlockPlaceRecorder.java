/*
 * Logs every block placement to the blockPlace store under the current second and the placing
 * player's name, and calls saveConfig after each event.
 */
package me.crz.se;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceRecorder implements Listener {
	private Main plugin;
	public BlockPlaceRecorder(Main pl) {
		this.plugin = pl;
	}
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Block b = e.getBlock();
		Location l = e.getBlock().getLocation();
		Player p = e.getPlayer();
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date date = new Date();
		String time = dateFormat.format(date);
		String blockstring = b.getType().toString();
		blockstring = blockstring.replace("!!org.bukkit.Material", "");
		// The time string has no dots, so the path nests as time, player name, then Block or
		// Location; one player placing twice in the same second produces identical keys.
		plugin.blockPlace.set(time + "." + p.getName() + ".Block", blockstring);
		plugin.blockPlace.set(time + "." + p.getName() + ".Location", l);
		plugin.blockPlace.saveConfig();
	}
}
