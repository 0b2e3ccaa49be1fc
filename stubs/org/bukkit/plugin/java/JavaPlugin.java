package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin: config.yml in the data folder, via SnakeYAML
public abstract class JavaPlugin{

	public File dataFolder;
	FileConfiguration config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	// The values of config.yml, with the jar's config.yml as defaults
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			try{
				config.values.putAll(new Yaml().load(new FileInputStream(new File(dataFolder, "config.yml"))));
			}catch(FileNotFoundException e){
				// no config.yml yet
			}
		}
		return config;
	}

	public void saveDefaultConfig(){
		if(!new File(dataFolder, "config.yml").exists()){
			// Bukkit copies the jar's config.yml as is, but this stub writes the parsed defaults
			// through SnakeYAML, so comments are lost.
			write(getConfig().defaults);
		}
	}

	public void saveConfig(){
		write(getConfig().values);
	}

	void write(Object values){
		dataFolder.mkdirs();
		try(PrintWriter out = new PrintWriter(new File(dataFolder, "config.yml"))){
			new Yaml().dump(values, out);
		}catch(FileNotFoundException e){
			throw new RuntimeException(e);
		}
	}

}
