// Bukkit API stand-in; the served yamlconfiguration package does the work.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.serialization.ConfigurationSerialization;
import org.bukkit.Location;

/**
 * Wraps a library configuration and offers only four calls, unlike Bukkit's, which extends
 * FileConfiguration.
 */
public class YamlConfiguration {
	static {
		ConfigurationSerialization.registerClass(Location.class);
	}
	private final FileConfiguration yaml;
	private YamlConfiguration(File file) {
		yaml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file);
	}
	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(file);
	}
	public void set(String path, Object value) {
		yaml.set(path, value);
	}
	public boolean contains(String path) {
		return yaml.contains(path);
	}
	public int getInt(String path) {
		return yaml.getInt(path);
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
