package org.bukkit.entity;

import org.bukkit.command.CommandSender;

// Stand-in for Bukkit's Player
public interface Player extends CommandSender{

	String getName();

}
