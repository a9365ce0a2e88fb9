// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player killer;
	public Player(String name) {
		super(name);
	}
	public Player getKiller() {
		return killer;
	}
}
