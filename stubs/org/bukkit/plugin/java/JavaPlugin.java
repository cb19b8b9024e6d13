// Stands in for Bukkit's JavaPlugin; the server that loads it calls init().
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File folder;
	private FileConfiguration config;

	public void init(Server server, File folder){
		this.server = server;
		this.folder = folder;
	}

	public Server getServer(){
		return server;
	}

	// Copies the config.yml resource to the data folder unless a file is there.
	public void saveDefaultConfig(){
		File file = new File(folder, "config.yml");
		if(file.exists()) return;
		folder.mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.copy(in, file.toPath());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing config.yml throws here, unlike Bukkit, which logs the error and returns an empty
	 * config with the jar's defaults.
	 */
	public FileConfiguration getConfig(){
		try{
			if(config == null) config = new FileConfiguration(new File(folder, "config.yml"));
			return config;
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
