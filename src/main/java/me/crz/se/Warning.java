/*
 * Handles /warn: checks the se.warn permission, looks up an online player by exact name,
 * increments that player's count under Players.<name>.warnings in the warns store, and reports the
 * new total to sender and target.
 */
package me.crz.se;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warning implements CommandExecutor {
	private Main plugin;
	public Warning(Main pl) {
		this.plugin = pl;
	}
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		// Only the label warn is handled; any other alias falls through to return true with no
		// action.
		if(alias.equalsIgnoreCase("warn")){
			if(!sender.hasPermission("se.warn")){
				sender.sendMessage(ChatColor.RED + "You are not permitted to do this!");
				return true;
			}
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Why do you want to give your self a warning ?");
				sender.sendMessage(ChatColor.RED + "Proper usage /warn <player>");
		}else{
				// Only args[0] is used, and it must match the full name of a player who is online.
				Player target = Bukkit.getPlayerExact(args[0]);
				if(target == null){
					sender.sendMessage(ChatColor.GREEN + "Your target " + ChatColor.RED + args[0] + ChatColor.GREEN + " is not online!");
					return true;
				}
				if(!plugin.warns.contains("Players." + target.getName() + ".warnings")) {
					plugin.warns.set("Players." + target.getName() + ".warnings", 0);
					plugin.warns.saveConfig();
				}
				int warnings = plugin.warns.getInt("Players." + target.getName() + ".warnings");
				plugin.warns.set("Players." + target.getName() + ".warnings", (warnings + 1));
				sender.sendMessage(ChatColor.RED + "Player sucsesfully warned !");
				// The count is read back after the set, so a player who had 2 warnings is reported
				// with 3.
				sender.sendMessage(ChatColor.RED + "He now has " + plugin.warns.getInt("Players." + target.getName() + ".warnings") + " warnings in total");
				target.sendMessage(ChatColor.RED + "You have been warned !");
				plugin.warns.saveConfig();
			}
		}
		return true;
	}
}
