/*
 * Clears the chat for every online player by sending each of them 105 blank lines, then tells
 * everyone who cleared it. Only players holding nw.cc may use it, and any argument gets a usage
 * hint instead.
 */
package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CcCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("nw.cc")) {
                if (args.length == 0) {
                    // The blank lines push earlier messages out of the visible chat window; the
                    // broadcast comes after the loop so it stays the newest line each player sees.
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        for (int i = 0; i < 105; i++) {
                            all.sendMessage(" ");
                        }
                    }
                    Bukkit.broadcastMessage(Main.getInstance().getPrefix() + "§7Der Chat wurde von §a" + p.getName() + " §7gelöscht");
                } else {
                    p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/cc");
                }
            } else {
                p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
            }
        } else {
            sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
        }
        // Returning true in every branch keeps Bukkit from printing the command's usage text,
        // since each branch has already replied.
        return true;
    }

    public static void scheduleEmptyTask() {
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(), () -> {

        }, 0, 0);
    }
}
