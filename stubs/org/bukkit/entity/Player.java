// Stand-in for the Bukkit server API: an online player, who shows each message received and each
// change made to it.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    /** The permission nodes given to this player; an operator holds every node. */
    public final Set<String> permissions = new HashSet<>();
    /** The health that healing restores; 20.0 unless changed. */
    public double maxHealth = 20.0;
    private final String name;
    private final Location location;
    private boolean op;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean hasPermission(String node) {
        // Operators get every node here, even one declared default false, which Bukkit withholds
        // from them.
        return op || permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Location getLocation() {
        return location;
    }

    public void setFoodLevel(int foodLevel) {
        System.out.println("* " + name + ": food level " + foodLevel);
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setHealth(double health) {
        System.out.println("* " + name + ": health " + health);
    }

    public void setGameMode(GameMode mode) {
        System.out.println("* " + name + ": game mode " + mode);
    }
}
