package configManager;

import java.io.File;

import me.crz.se.Main;

public class MyConfigManager {
	private Main plugin;
	public MyConfigManager(Main pl) {
		this.plugin = pl;
	}
	// A file in the plugin's data folder; one that isn't there yet starts empty.
	public MyConfig getNewConfig(String fileName) {
		// Each call loads the file anew, so two instances for one name don't share unsaved
		// changes.
		return new MyConfig(new File(plugin.getDataFolder(), fileName));
	}
}
