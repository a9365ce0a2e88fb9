// Bukkit API stand-in: a position, kept in YAML as its coordinates.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;

import org.bspfsystems.yamlconfiguration.serialization.ConfigurationSerializable;

public class Location implements ConfigurationSerializable {
	private final double x, y, z;
	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int getBlockX() {
		return (int) Math.floor(x);
	}
	public int getBlockY() {
		return (int) Math.floor(y);
	}
	public int getBlockZ() {
		return (int) Math.floor(z);
	}
	/**
	 * Writes only x, y and z, unlike Bukkit, which also writes world, yaw and pitch.
	 */
	public Map<String, Object> serialize() {
		return new TreeMap<>(Map.of("x", x, "y", y, "z", z));
	}
	public static Location deserialize(Map<String, Object> m) {
		return new Location((double) m.get("x"), (double) m.get("y"), (double) m.get("z"));
	}
}
