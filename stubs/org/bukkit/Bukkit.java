// Stand-in for the Bukkit server API: the host, a Minecraft server, is not rebuilt here. This class
// also does the host's part of the start: it loads the plug-in from plugin.yml and runs the lines
// typed on standard input as commands of the console or of online players in one world.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static World world;

    private Bukkit() {
    }

    /**
     * Starts a fresh server with no player online, and loads and enables the plug-in as a server
     * does: reads plugin.yml, registers its commands, creates the main class it names.
     */
    public static void load() throws ReflectiveOperationException {
        players.clear();
        commands.clear();
        world = new World();
        PluginDescriptionFile description = new PluginDescriptionFile();
        for (String label : description.getCommands().keySet()) {
            commands.put(label, new PluginCommand());
        }
        ((JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance()).onEnable();
    }

    /** Lines: "NAME /command args", "console /command args" or "op NAME". */
    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Set<String> operators = new HashSet<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +", 2);
            if (words.length < 2) {
                continue;
            }
            System.out.println("> " + line);
            String commandLine = words[1].replaceFirst("^/", "");
            if (words[0].equals("op")) {
                operators.add(words[1].toLowerCase());
            } else if (words[0].equals("console")) {
                dispatchCommand(console, commandLine);
            } else {
                Player player = join(words[0]);
                player.setOp(operators.contains(words[0].toLowerCase()));
                dispatchCommand(player, commandLine);
            }
        }
    }

    /** The player of that name, who joins the world if not yet online. */
    public static Player join(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, new Location(world)));
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /** The online player of that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        // Only the exact name, ignoring case, is found here. The real server also accepts the
        // start of a name.
        return players.get(name.toLowerCase());
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line, without its slash, through the executor registered for its label. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        // Returns the executor's result, unlike Bukkit, which returns true for any known label.
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
