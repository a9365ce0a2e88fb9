/*
 * Keeps one YAML file in memory: the constructor loads it, set and getInt work only on that copy,
 * and the disk changes only when saveConfig runs. A failed save prints its stack trace and goes no
 * further.
 */
package configManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class MyConfig {
	private File file;
	private YamlConfiguration config;
	public MyConfig(File file) {
		this.file = file;
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	public void set(String path, Object value) {
		config.set(path, value);
	}
	public boolean contains(String path) {
		return config.contains(path);
	}
	public int getInt(String path) {
		return config.getInt(path);
	}
	// Writes the whole file, creating the data folder if needed.
	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
