package org.bukkit;

// Stand-in for Bukkit's ChatColor: the colours Swear uses
public enum ChatColor{

	GREEN, AQUA, RED, YELLOW, GRAY;

	public String toString(){
		return "\u00a7" + "abce7".charAt(ordinal());
	}

}
