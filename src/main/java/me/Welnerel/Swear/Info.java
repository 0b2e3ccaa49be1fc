/*
 * Holds the censored word list and the names of players who turned censoring on, and answers the
 * checks made on chat and join. Each add, delete and toggle writes both lists back to the config
 * through Swear.saveToConfig. addPlayerName only changes memory and is used while loading.
 */
package me.Welnerel.Swear;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Info{

	Swear swear;

	ArrayList<String> words = new ArrayList<String>();
	ArrayList<String> players = new ArrayList<String>();

	Info(Swear swear){
		this.swear = swear;
	}

	/**
	 * Lowercases both sides, so the word "abc" matches the message "xABCy". An empty word list
	 * returns false.
	 */
	public boolean isBad(String msg){

		for(String word : words){
			if(msg.toLowerCase().contains(word.toLowerCase())){
				return true;
			}
		}

		return false;
	}

	public ArrayList<String> getWords(){
		return words;
	}

	public ArrayList<String> getPlayers(){
		return players;
	}

	/**
	 * Players are kept by name rather than by object, so an entry still applies after the player
	 * logs out and back in.
	 */
	public boolean contains(Player p){
		if(players.contains(p.getName())){
			return true;
		}
		return false;
	}

	public void addWord(String word){
		if(!words.contains(word)){
			words.add(word);
			swear.saveToConfig();
		}
	}

	public void addPlayer(Player p){
		if(!contains(p)){
			players.add(p.getName());
			swear.saveToConfig();

		}
	}

	public void addPlayerName(String name){
		if(!players.contains(name)){
			players.add(name);
		}
	}

	public void delPlayer(Player p){
		if(contains(p)){
			players.remove(p.getName());
			swear.saveToConfig();
		}
	}

	public void delWord(String word){
		if(words.contains(word)){
			words.remove(word);
			swear.saveToConfig();

		}
	}

	public void togglePlayer(Player p){
		if(contains(p)){
			delPlayer(p);
			p.sendMessage(ChatColor.GRAY + "You have " + ChatColor.RED + "disabled" + ChatColor.GRAY + " chat censoring");
		}else{
			addPlayer(p);
			p.sendMessage(ChatColor.GRAY + "You have " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + " chat censoring");
		}
	}

}
