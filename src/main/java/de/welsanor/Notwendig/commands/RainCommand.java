/*
 * Handles the rain command: a player with nw.regen who passes no arguments turns on both thunder
 * and storm in their current world. Extra arguments get a usage hint, and a missing permission or
 * a non-player sender gets a refusal, each prefixed via Main.
 */
package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RainCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(player.hasPermission("nw.regen")) {
				// Only a bare /regen call changes the weather; anything typed after it produces
				// the usage hint and changes nothing.
				if(args.length == 0) {
					player.getLocation().getWorld().setThundering(true);
					player.getLocation().getWorld().setStorm(true);
					player.sendMessage(Main.getInstance().getPrefix() + "§7Das Wetter wurde auf §aregnig §7gesetzt");
				} else {
					player.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/regen");
				}
			} else {
				player.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
			}
		} else {
			sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
		}
		// Returning true in every branch keeps Bukkit's default usage message from being printed
		// on top of these replies.
		return true;
	}
	
	public static void scheduleEmptyTask() {
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(), () -> {
		}, 0L, 0L);
	}

}
