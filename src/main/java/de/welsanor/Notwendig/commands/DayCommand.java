package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("nw.tag")) {
                    // Only the sender's current world changes; other worlds keep their time.
                    p.getLocation().getWorld().setTime(1000);
                    p.sendMessage(Main.getInstance().getPrefix() + "§7Die Zeit wurde auf §aTag §7gestellt");
            } else {
                p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
            }
        } else {
            sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
        }
        // Returns true in every branch, so Bukkit never shows its own usage message.
        return true;
    }

    public static void scheduleEmptyTask(){
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(),()->{

        },0,0);
    }
}
