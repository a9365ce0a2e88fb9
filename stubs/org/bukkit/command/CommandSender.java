// Bukkit API stand-in: an operator holds every permission.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	public boolean op;
	public CommandSender(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		return op;
	}
	/**
	 * Prints the name in brackets and the text, with color codes removed, to standard output.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}
}
