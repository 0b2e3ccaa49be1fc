/*
 * Has no join message, unlike Bukkit.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's PlayerJoinEvent
public class PlayerJoinEvent{

	Player player;
	public PlayerJoinEvent(Player player){
		this.player = player;
	}

	public Player getPlayer(){
		return player;
	}

}
