/*
 * Plugin entry point that builds the shared Info, registers the chat listener and restores both
 * lists from the config file. Commands are routed here: /swear shows help, lists words, or adds
 * and deletes them, and /censor toggles censoring for the sender. Info calls back into
 * saveToConfig after each add or delete, so the file follows those changes.
 */
package me.Welnerel.Swear;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Swear extends JavaPlugin{

	Info info;
	ChatListener chatListener;

	public void onEnable(){
		// Info must exist before loadConfig fills it and before the listener handles any event.
		info = new Info(this);

		chatListener = new ChatListener(this);
		Bukkit.getPluginManager().registerEvents(chatListener, this);



		getConfig().options().copyDefaults(true);
		// saveDefaultConfig writes the bundled config.yml only when none exists yet, so loadConfig
		// reads the stored lists on later starts.
		saveDefaultConfig();
		loadConfig();


	}


	void loadConfig(){

		for(String name : this.getConfig().getStringList("Players")){
			info.addPlayerName(name);
		}

		for(String word : this.getConfig().getStringList("Words")){

			// addWord saves the whole config each time it accepts a new word, so loading also
			// writes the file back.
			info.addWord(word);
			System.out.println("[Swear] loaded word from config: " + word);
		}

	}

	void saveToConfig(){
		FileConfiguration config = getConfig();

		config.set("Words", info.getWords());
		config.set("Players", info.getPlayers());
		saveConfig();
	}



	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		String command = cmd.getName();

		// Only players can run these commands, because the censor toggle and the replies work on a
		// Player.
		if(!(sender instanceof Player)){
			sender.sendMessage("Swear commands must be entered by a player");
			return true;
		}

		Player p = (Player) sender;

		if(command.equalsIgnoreCase("swear")){
			if(args.length == 0){
				helpMessage(p);
				return true;
			}

			if(args.length == 1 && args[0].equalsIgnoreCase("list")){
				p.sendMessage(ChatColor.RED + "* - * Censored Words * - *");
				for(String word : info.getWords()){
					sender.sendMessage(ChatColor.RED + word);
				}
				return true;
			}

			// Any other argument shape, such as three arguments, falls through. The censor check
			// then fails and false is returned.
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("add")){
					info.addWord(args[1]);
					sender.sendMessage(ChatColor.RED + "[Swear] " + ChatColor.AQUA + args[1] + ChatColor.RED + " has been censored");
					return true;
				}else if(args[0].equalsIgnoreCase("del")){
					info.delWord(args[1]);
					sender.sendMessage(ChatColor.RED + "[Swear] " + ChatColor.AQUA + args[1] + ChatColor.GREEN + " has been un-censored");
					return true;
				}
			}

		}

		if(command.equalsIgnoreCase("censor")){
			info.togglePlayer(p);
			return true;
		}

		return false;
	}

	void helpMessage(Player p){
		p.sendMessage(ChatColor.RED + "* - * Censor Help * - *");
		p.sendMessage(ChatColor.YELLOW + "/censor" + "\n" +
					  "      " + ChatColor.GREEN + "Toggles chat censoring");
		p.sendMessage(ChatColor.RED + "* - * Swear Admin Commands * - *");
		p.sendMessage(ChatColor.YELLOW + "/swear add <word>" + "\n" +
						   "      " + ChatColor.GREEN + "Adds a Bad Word");
		p.sendMessage(ChatColor.YELLOW + "/swear del <word>" + "\n" +
						   "      " + ChatColor.GREEN + "Deletes a Bad Word");
		p.sendMessage(ChatColor.YELLOW + "/swear list" + "\n" +
						   "      " + ChatColor.GREEN + "Lists your saved bad words");
	}

}
