package org.bukkit.command;

// Stand-in for Bukkit's Command: the name typed
public class Command{

	String name;
	public Command(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

}
