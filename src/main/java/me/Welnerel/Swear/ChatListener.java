/*
 * Warns chat senders whose message contains a listed word, and removes players who have censoring
 * on from that message's recipients. On join, it tells each player whether censoring is on for
 * them. Both handlers read the shared Info held by the plugin instance passed to the constructor.
 */
package me.Welnerel.Swear;

import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ChatListener implements Listener{

	Swear swear;
	public ChatListener(Swear swear){
		this.swear = swear;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event){

		// isBad is a case-insensitive substring test, so any listed word appearing inside the
		// message triggers this branch.
		if(swear.info.isBad(event.getMessage())){
			event.getPlayer().sendMessage(ChatColor.RED + "Your message contained some explicit words" + "\n" +
			"Players with swearing toggled off will not receive the message" );

			// Censoring players don't receive the message; the sender still sees it
			Iterator<Player> recipients = event.getRecipients().iterator();
			while(recipients.hasNext()){
				Player p = recipients.next();
				// Removing through the iterator avoids a ConcurrentModificationException from the
				// recipient set being iterated.
				if(swear.info.contains(p) && p != event.getPlayer()){
					recipients.remove();
				}
			}
		}

	}


	@EventHandler
	public void onJoin(PlayerJoinEvent event){

		if(swear.info.contains(event.getPlayer())){
			event.getPlayer().sendMessage(ChatColor.GRAY + "You have censoring " + ChatColor.GREEN + "enabled" + "\n" +
			ChatColor.GRAY + "To toggle explicit language, type " + ChatColor.AQUA + "/censor");
		}else{
			event.getPlayer().sendMessage(ChatColor.GRAY + "You have censoring " + ChatColor.RED + "disabled" + "\n" +
			ChatColor.GRAY + "To toggle explicit language, type " + ChatColor.AQUA + "/censor");

		}

	}

}
