// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	STONE, DIRT, SAND, OAK_LOG
}
