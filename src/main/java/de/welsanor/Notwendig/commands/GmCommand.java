package de.welsanor.Notwendig.commands;

import de.welsanor.Notwendig.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCommand implements CommandExecutor {

        @Override
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            if (sender instanceof Player) {
                Player p = (Player) sender;

                    // With no arguments only the usage is shown; the command has no default mode.
                    if (args.length == 0) {
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/gm <0,1,2,3> <Spieler>");
                    } else if (args.length == 1) {
                      // equalsIgnoreCase behaves like equals for digits, so "0" is the only
                      // accepted spelling; "00" or "survival" fall through to the usage line at
                      // the end of this chain.
                      if (args[0].equalsIgnoreCase("0")) {
                          // Permission is checked per digit, so a player may hold nw.gm1 but not
                          // nw.gm3 and be limited to creative.
                          if (p.hasPermission("nw.gm0")) {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest in den §aÜberlebenspielmodus §7gesetzt");
                              p.setGameMode(GameMode.SURVIVAL);
                          } else {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                          }
                      } else if (args[0].equalsIgnoreCase("1")) {
                          if (p.hasPermission("nw.gm1")) {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest in den §aKreativspielmodus §7gesetzt");
                              p.setGameMode(GameMode.CREATIVE);
                          } else {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                          }
                      } else if (args[0].equalsIgnoreCase("2")) {
                          if (p.hasPermission("nw.gm2")) {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest in den §aAbenteuerspielmodus §7gesetzt");
                              p.setGameMode(GameMode.ADVENTURE);
                          } else {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                          }
                      } else if (args[0].equalsIgnoreCase("3")) {
                          if (p.hasPermission("nw.gm3")) {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest in den §aBeobachterspielmodus §7gesetzt");
                              p.setGameMode(GameMode.SPECTATOR);
                          } else {
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                          }
                      } else {
                          p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/gm <0,1,2,3> <Spieler>");
                      }
                    } else if(args.length == 2){
                    // The target is looked up before the mode digit is read, so a two-argument
                    // call with an offline name reports the player as not online even when the
                    // digit is invalid. Naming oneself as the target also goes through this
                    // branch, so it needs the .andere permission and sends both the sender and the
                    // target message to the same player.
                    Player target = Bukkit.getPlayer(args[1]);
                      if (target != null) {
                          if (args[0].equalsIgnoreCase("0")) {
                              // Changing someone else needs the .andere permission of that exact
                              // mode; holding nw.gm0 alone is not enough here. Example: "/gm 1
                              // <name>" with an online target and nw.gm1.andere sets that target
                              // to creative, tells the sender first and then the target.
                              if (p.hasPermission("nw.gm0.andere")) {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den Spieler §a" + target.getName() + " §7in den §aÜberlebenspielmodus §7gesetzt");
                                  target.setGameMode(GameMode.SURVIVAL);
                                  target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von dem Spieler §a" + p.getName() + " §7in den §aÜberlebenspielmodus §7gesetzt");
                              } else {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                              }
                          } else if (args[0].equalsIgnoreCase("1")) {
                              if (p.hasPermission("nw.gm1.andere")) {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den Spieler §a" + target.getName() + " §7in den §aKreativspielmodus §7gesetzt");
                                  target.setGameMode(GameMode.CREATIVE);
                                  target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von dem Spieler §a" + p.getName() + " §7in den §aKreativspielmodus §7gesetzt");
                              } else {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                              }
                          } else if (args[0].equalsIgnoreCase("2")) {
                              if (p.hasPermission("nw.gm2.andere")) {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den Spieler §a" + target.getName() + " §7in den §aAbenteuerspielmodus §7gesetzt");
                                  target.setGameMode(GameMode.ADVENTURE);
                                  target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von dem Spieler §a" + p.getName() + " §7in den §aAbenteuerspielmodus §7gesetzt");
                              } else {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                              }
                          } else if (args[0].equalsIgnoreCase("3")) {
                              if (p.hasPermission("nw.gm3.andere")) {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Du hast den Spieler §a" + target.getName() + " §7in den §aBeobachterspielmodus §7gesetzt");
                                  target.setGameMode(GameMode.SPECTATOR);
                                  target.sendMessage(Main.getInstance().getPrefix() + "§7Du wurdest von dem Spieler §a" + p.getName() + " §7in den §aBeobachterspielmodus §7gesetzt");
                              } else {
                                  p.sendMessage(Main.getInstance().getPrefix() + "§7Dafür hast du keine Rechte");
                              }
                          } else {
                              // Reached when the target is online but the first argument is not 0
                              // to 3.
                              p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/gm <0,1,2,3> <Spieler>");
                          }
            }else{
              // Reached for any two-argument call whose second argument names no online player,
              // whatever the first argument is.
              p.sendMessage(Main.getInstance().getPrefix() + "§7Der Spieler §a" + args[1] + " §7ist nicht online");
          }
      } else {
                        // Three or more arguments end here without any lookup.
                        p.sendMessage(Main.getInstance().getPrefix() + "§7Bitte Benutze: §a/gm <0,1,2,3> <Spieler>");
                    }
            } else {
                sender.sendMessage(Main.getInstance().getPrefix() + "§7Diesen Befehl darf man nur als Spieler benutzen");
            }
            // Returns true in every branch so Bukkit does not append its own usage text.
            return true;
        }

        public static void scheduleEmptyTask(){
            Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(),()->{

            },0,0);
        }
    }
