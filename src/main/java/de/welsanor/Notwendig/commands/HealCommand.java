package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

                if (args.length == 0) {
                    if (p.hasPermission("nw.heilen")) {
                        // Uses the player's own maximum, so the result follows a changed maximum
                        // rather than a fixed value.
                        p.setHealth(p.getMaxHealth());
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest geheilt");
                    }else{
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                    }
                }else if(args.length == 1){
                    // Checked before the lookup, so without this permission no not-online message
                    // is ever shown.
                    if (p.hasPermission("nw.heilen.andere")) {
                        Player target = Bukkit.getPlayer(args[0]);
                        // A null from Bukkit.getPlayer means nobody online matches; the reply
                        // echoes the name exactly as typed.
                        if (target != null) {
                            p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast §a" + target.getName() + " §7geheilt");
                            target.setHealth(target.getMaxHealth());
                            target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von §a" + p.getName() + " §7geheilt");
                        }else{
                            p.sendMessage(Main.getInstance().getPrefix() + "§7Der Spieler §a" + args[0] + " §7ist nicht online");
                        }
                    }else{
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                    }
                }else{
                    p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/heilen <Spieler>");
                }
        } else {
            sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
        }
        // Always true so Bukkit adds no usage text of its own.
        return true;
    }

    public static void scheduleEmptyTask(){
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(),()->{

        },0,0);
    }
}
