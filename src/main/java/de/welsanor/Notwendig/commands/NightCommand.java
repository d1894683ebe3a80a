/*
 * Handles the night command: a player with the nw.nacht permission sets the time of the world they
 * are standing in to 19000, and each branch replies with a German chat message that starts with
 * the prefix from Main.
 */
package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NightCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders, such as the console, have no location and therefore no world to
		// change, so they only get a refusal.
		if(sender instanceof Player) {
			Player player = (Player)sender;
			if(player.hasPermission("nw.nacht")) {
				player.getLocation().getWorld().setTime(19000L);
				player.sendMessage(Main.getInstance().getPrefix() + "§7Die Zeit wurde auf §aNacht §7gestellt");
			} else {
				player.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
			}
		} else {
			sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
		}
		// Every branch returns true, so Bukkit never prints the command's usage text; the plugin's
		// own messages report the outcome instead.
		return true;
	}
	
	public static void scheduleEmptyTask() {
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(), () -> {
		}, 0L, 0L);
	}

}
