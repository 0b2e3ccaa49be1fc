package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit and a server: starts the plugin plugin.yml names, then reads lines "NAME text"
public class Bukkit{

	static Map<String, Object> description;
	static JavaPlugin plugin;
	static List<Listener> listeners = new ArrayList<Listener>();
	static Map<String, Player> online = new LinkedHashMap<String, Player>();

	public static PluginManager getPluginManager(){
		// Unlike Bukkit, the owning plugin is ignored and the listener is only added to the list
		// callEvent walks.
		return (listener, owner) -> listeners.add(listener);
	}

	public static void enable(File folder) throws Exception{
		listeners.clear();
		online.clear();
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(folder, (String) description.get("name"));
		plugin.onEnable();
	}

	// Hands the event to each @EventHandler method that takes its type
	static void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				// Only public handlers whose parameter is exactly the event's class run, in
				// listener order with no priorities, unlike Bukkit.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()){
					m.invoke(listener, event);
				}
			}
		}
	}

	// NAME types text, joining first; console is the server console
	public static void type(String name, String text) throws Exception{
		CommandSender out = message -> System.out.println("[to " + name + "] " + message);
		if(!name.equals("console") && !online.containsKey(name)){
			online.put(name, new Player(){
				public void sendMessage(String message){
					out.sendMessage(message);
				}
				public String getName(){
					return name;
				}
			});
			callEvent(new PlayerJoinEvent(online.get(name)));
		}
		CommandSender sender = name.equals("console") ? out : online.get(name);
		if(text.startsWith("/")){
			String[] words = text.substring(1).split(" ");
			if(!((Map<?, ?>) description.get("commands")).containsKey(words[0])){
				sender.sendMessage("Unknown command");
			}else if(!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))){
				// Bukkit sends the plugin.yml usage text here, with <command> replaced, while this
				// stub always sends "/" and the command name.
				sender.sendMessage("/" + words[0]);
			}
		}else if(sender instanceof Player){
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, text, new LinkedHashSet<Player>(online.values()));
			callEvent(event);
			for(Player p : event.getRecipients()){
				p.sendMessage("<" + name + "> " + text);
			}
		}
	}

	public static void main(String[] args) throws Exception{
		enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] line = in.nextLine().split(" ", 2);
			if(line.length == 2){
				type(line[0], line[1]);
			}
		}
	}

}
