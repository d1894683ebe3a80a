package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

                if (args.length == 0) {
                    if (p.hasPermission("nw.hunger")) {
                        p.setFoodLevel(20);
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest gefüttert");
                    }else{
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                    }
                }else if(args.length == 1){
                    // The permission for feeding others is checked before the name lookup, so a
                    // player without it gets only the no-rights reply and never the not-online
                    // message.
                    if (p.hasPermission("nw.hunger.andere")) {
                        // Bukkit.getPlayer returns null when no online player matches, which leads
                        // to the not-online message showing the name as typed.
                        Player target = Bukkit.getPlayer(args[0]);
                        if (target != null) {
                            p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast §a" + target.getName() + " §7gefüttert");
                            target.setFoodLevel(20);
                            target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von §a" + p.getName() + " §7gefüttert");
                        }else{
                            p.sendMessage(Main.getInstance().getPrefix() + "§7Der Spieler §a" + args[0] + " §7ist nicht online");
                        }
                    }else{
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                    }
                }else{
                    p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/hunger <Spieler>");
                }
        } else {
            sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
        }
        // Returns true on every path so Bukkit adds no usage text of its own.
        return true;
    }

    public static void scheduleEmptyTask(){
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(),()->{

        },0,0);
    }
}
