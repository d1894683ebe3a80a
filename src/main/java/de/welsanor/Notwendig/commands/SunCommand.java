/*
 * Handles the sun command, the counterpart of the rain command: a player with nw.sonne who passes
 * no arguments clears both thunder and storm in their current world. Otherwise the sender gets a
 * usage hint or a refusal, each prefixed via Main.
 */
package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SunCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(player.hasPermission("nw.sonne")) {
				if(args.length == 0) {
					// Clearing both flags undoes exactly the two flags that the rain command sets,
					// thunder and storm.
					player.getLocation().getWorld().setThundering(false);
					player.getLocation().getWorld().setStorm(false);
					player.sendMessage(Main.getInstance().getPrefix() + "§7Das Wetter wurde auf §asonnig §7gesetzt");
				} else {
					player.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/sonne");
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
