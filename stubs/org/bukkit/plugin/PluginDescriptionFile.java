// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	private final YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
	public String getName() {
		return yaml.getString("name");
	}
	public String getVersion() {
		return yaml.getString("version");
	}
	public String getMain() {
		return yaml.getString("main");
	}
	/**
	 * Returns only the command names, unlike Bukkit's, which maps each name to its settings.
	 */
	public Set<String> getCommands() {
		return yaml.getConfigurationSection("commands").getKeys(false);
	}
}
