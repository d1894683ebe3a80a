/*
 * Plugin entry point: onEnable stores the instance in a static field, prints a banner with the
 * plugin's name and version to the console, and binds each command name to its executor. Executors
 * then read the shared chat prefix through getInstance(). Every name passed to getCommand must be
 * declared in the plugin description, because Bukkit returns null for undeclared commands and the
 * setExecutor call would then throw.
 */
package de.welsanor.Notwendig.main;

import de.welsanor.Notwendig.commands.CcCommand;
import de.welsanor.Notwendig.commands.DayCommand;
import de.welsanor.Notwendig.commands.EatCommand;
import de.welsanor.Notwendig.commands.GmCommand;
import de.welsanor.Notwendig.commands.HealCommand;
import de.welsanor.Notwendig.commands.HelpCommand;
import de.welsanor.Notwendig.commands.NightCommand;
import de.welsanor.Notwendig.commands.RainCommand;
import de.welsanor.Notwendig.commands.SunCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * This field is static and never reassigned, so every executor gets the same prefix; it ends
	 * in a separator and a space so message text can be appended directly.
	 */
	private static String prefix = "§aNotwendig §8| ";

	private static Main instance;
	
	public void onEnable() {
		// This must run before any command can execute, because the executors read the prefix
		// through getInstance().
		instance = this;
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§7Plugin §8: §a" + this.getDescription().getName());
		Bukkit.getConsoleSender().sendMessage("§7Entwickler §8: §aExampleDev | Alex");
		Bukkit.getConsoleSender().sendMessage("§7Version §8: §a" + this.getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
		Bukkit.getConsoleSender().sendMessage(" ");
		
		this.getCommand("heilen").setExecutor(new HealCommand());
		this.getCommand("hunger").setExecutor(new EatCommand());
		this.getCommand("tag").setExecutor(new DayCommand());
		this.getCommand("nacht").setExecutor(new NightCommand());
		this.getCommand("gm").setExecutor(new GmCommand());
		this.getCommand("cc").setExecutor(new CcCommand());
		this.getCommand("sonne").setExecutor(new SunCommand());
		// Both notwendig and nw get their own HelpCommand instance, so either name runs the same
		// help logic.
		this.getCommand("notwendig").setExecutor(new HelpCommand());
		this.getCommand("nw").setExecutor(new HelpCommand());
		this.getCommand("regen").setExecutor(new RainCommand());
	}
	
	/**
	 * This returns null if called before onEnable has assigned the instance.
	 */
	public static Main getInstance() {
		return instance;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public static void scheduleEmptyTask() {
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(Main.getInstance(), () -> {
		}, 0L, 0L);
	}

}
