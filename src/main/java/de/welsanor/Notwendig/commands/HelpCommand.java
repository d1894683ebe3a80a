package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (args.length == 0) {
                // Each then() starts a new part, and link, command, suggest and tooltip apply to
                // the part just started, so their order matters: moving a tooltip above its then()
                // attaches it to the previous text.
                new FancyMessage("§8§m----------§r §aNotwendig §8§m----------\n\n")

                        .then("§7Der Plugin Entwickler ist ExampleDev\n")
                        .then("§a*klick*\n").link("https://channel.example/").tooltip("§a*klick*")

                        .then("§7Hilfe zu allen Befehlen\n")
                        .then("§a*klick*\n\n").command("/notwendig hilfe").tooltip("§a*klick*")

                        .then("§8§m----------§r §aNotwendig §8§m----------")
                        .send(p);
            } else if (args.length == 1) {
                // Any other single argument matches no branch and the player gets no reply.
                if (args[0].equalsIgnoreCase("hilfe")) {
                    // The entries on the help pages use suggest, which only places the text in the
                    // player's chat input for editing instead of running it.
                    new FancyMessage("§8§m----------§r §aHilfe §8| §7Seite 1/2 §8§m----------\n\n")

                            .then("§a/cc §8- §7Löscht den Chat\n").suggest("/cc").tooltip("§7Tippe /cc")

                            .then("§a/gm §8- §7setzt dich in verschiedene Spielmodies\n").suggest("/gm <0,1,2,3> <Spieler>").tooltip("§7Tippe /gm <0,1,2,3> <Spieler>")

                            .then("§a/tag §8- §7Setzt die Zeit au Tag\n").suggest("/tag").tooltip("§7Tippe /tag")

                            .then("§a/nacht §8- §7Setzt die Zeit auf Nacht\n\n").suggest("/nacht").tooltip("§7Tippe /nacht")

                            .then("§8§m----------§r §aHilfe §8| §7Seite 1 §8§m----------")
                            .send(p);
                }
            } else if (args.length == 2) {
                // Only the second argument picks the page; the first is not read, so any first
                // word followed by 2 shows page 2.
                if (args[1].equalsIgnoreCase("1")) {
                    new FancyMessage("§8§m----------§r §aHilfe §8| §7Seite 1/2 §8§m----------\n\n")

                            .then("§a/cc §8- §7Löscht den Chat\n").suggest("/cc").tooltip("§7Tippe /cc")

                            .then("§a/gm §8- §7setzt dich und andere in verschiedene Spielmodies\n").suggest("/gm <0,1,2,3> <Spieler>").tooltip("§7Tippe /gm <0,1,2,3> <Spieler>")

                            .then("§a/tag §8- §7Setzt die Zeit au Tag\n").suggest("/tag").tooltip("§7Tippe /tag")

                            .then("§a/nacht §8- §7Setzt die Zeit auf Nacht\n\n").suggest("/nacht").tooltip("§7Tippe /nacht")

                            .then("§8§m----------§r §aHilfe §8| §7Seite 1 §8§m----------")
                            .send(p);
                } else if (args[1].equalsIgnoreCase("2")) {
                    new FancyMessage("§8§m----------§r §aHilfe §8| §7Seite 2/2 §8§m----------\n\n")

                            .then("§a/hunger §8- §7Füttert dich und andere\n").suggest("/hunger <Spieler>").tooltip("§7Tippe /hunger <Spieler>")

                            .then("§a/heilen §8- §7Heilt dich und andere\n").suggest("/heilen").tooltip("§7Tippe /heilen <Spieler>")

                            .then("§a/sonne §8- §7Setzte das Wetter auf Sonnig\n").suggest("/sonne").tooltip("§7Tippe /sonne")

                            .then("§a/regen §8- §7Setzte das Wetter auf Regnerisch\n\n").suggest("/regen").tooltip("§7Tippe /regen")

                            .then("§8§m----------§r §aHilfe §8| §7Seite 2 §8§m----------")
                            .send(p);
                } else {
                    // A second argument other than 1 or 2 lands here.
                    p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/hilfe <Seite>");
                }
            } else {
                // Three or more arguments also land here.
                p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/hilfe <Seite>");
            }
        } else {
            sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
        }
        // Returns true on every path, so Bukkit never prints its own usage.
        return true;
    }

    public static void scheduleEmptyTask(){
        Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(),()->{

        },0,0);
    }
}
