/*
 * Plugin entry point: on enable it binds the warn command to Warning, creates the nine stores
 * through MyConfigManager, then registers the seven listeners that write to them. The store fields
 * are package-private, so listeners and Warning read them through the Main reference passed to
 * their constructors.
 */
package me.crz.se;

import configManager.MyConfig;
import configManager.MyConfigManager;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	MyConfigManager manager;
	MyConfig deaths;
	MyConfig kills;
	MyConfig joins;
	MyConfig steps;
	MyConfig warns;
	MyConfig chat;
	MyConfig blockBreak;
	MyConfig blockPlace;
	MyConfig commands;
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = Logger.getLogger("Minecraft");	
		getCommand("warn").setExecutor(new Warning(this));
		// Stores are assigned before any listener is registered, since handlers read these fields
		// as soon as events fire.
		registerConfigs();
		registerEvents();
		logger.info(pdfFile.getName() + " Has been enabled" + " (V. " + pdfFile.getVersion() + ")");
	}
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = Logger.getLogger("Minecraft");
		logger.info(pdfFile.getName() + " Has been disabled" + " (V. " + pdfFile.getVersion() + ")");
	}
	private void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new DeathAndKillCounter(this), this);
		pm.registerEvents(new JoinLogger(this), this);
		pm.registerEvents(new StepCounter(this), this);
		pm.registerEvents(new ChatRecorder(this), this);
		pm.registerEvents(new BlockBreakRecorder(this), this);
		pm.registerEvents(new BlockPlaceRecorder(this), this);
		pm.registerEvents(new CommandListener(this), this);
	}
	/**
	 * Creates one store per data file; each listener and Warning depends on its field being set
	 * here.
	 */
	private void registerConfigs() {
		manager = new MyConfigManager(this);
		deaths = manager.getNewConfig("Deaths.yml");
		kills = manager.getNewConfig("Kills.yml");
		joins = manager.getNewConfig("Joins.yml");
		steps = manager.getNewConfig("steps.yml");
		warns = manager.getNewConfig("warns.yml");
		chat = manager.getNewConfig("chat.yml");
		blockBreak = manager.getNewConfig("blockbreak.yml");
		blockPlace = manager.getNewConfig("BlockPlace.yml");
		commands = manager.getNewConfig("commands.yml");
	}
}
