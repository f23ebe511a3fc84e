/*
 * Serves as the plugin entry point: on enable it stores itself in a static field, prints a banner
 * to the console, prepares the config file and builds three handler objects. Each handler is both
 * a command executor and an event listener, so it is bound to one command and also registered for
 * events. On disable it only prints a closing banner.
 */
package com.ZallaDex.CustomEnchants;

import com.ZallaDex.CustomEnchants.Enchantments.Helmet.Glowing;
import com.ZallaDex.CustomEnchants.Enchantments.Helmet.GlowingTemp;
import com.ZallaDex.CustomEnchants.Enchantments.Tools.ObsidianDestroyerTemp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomEnchants extends JavaPlugin{
	
	/**
	 * Both fields are set when the plugin object is constructed, before onEnable runs.
	 */
	ConsoleCommandSender cSender = Bukkit.getConsoleSender();
	PluginDescriptionFile pdf = this.getDescription();
	
	public static CustomEnchants instance;
	
	@SuppressWarnings("static-access")
	public void onEnable() 
	{
		// Must run before the command classes are built below. ConfigMessages reads
		// CustomEnchants.instance in a field initializer, and those classes read ConfigMessages
		// when they are constructed.
		this.instance = this;
		
		cSender.sendMessage("----------+[CustomEnchants]+----------");
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', pdf.getDescription()));
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bAuthor: &c" + pdf.getAuthors()));
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Version: &c" + pdf.getVersion()));
		cSender.sendMessage("--------------------------------------");
		
		// Defaults from the bundled config.yml fill any missing keys, and saveDefaultConfig writes
		// that file to disk only when it is not there yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		ObsidianDestroyerTemp od = new ObsidianDestroyerTemp();
		GlowingTemp glowingtemp = new GlowingTemp();
		Glowing glowing = new Glowing();
		
		PluginManager pm = Bukkit.getPluginManager();
		
		// All three command names must be declared in the plugin description, or getCommand
		// returns null.
		getCommand("obsidiandestroyer").setExecutor(od);
		// The glowing command goes to GlowingTemp, while customenchants goes to Glowing, whose
		// command takes an enchant subcommand.
		getCommand("glowing").setExecutor(glowingtemp);
		getCommand("customenchants").setExecutor(glowing);
		
		pm.registerEvents(od, this);
		pm.registerEvents(glowingtemp, this);
		pm.registerEvents(glowing, this);
	}
	
	public void onDisable()
	{
		cSender.sendMessage("----------+[CustomEnchants]+----------");
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bAuthor: &c" + pdf.getAuthors()));
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Version: &c" + pdf.getVersion()));
		cSender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Thanks for using CustomEnchants"));
		cSender.sendMessage("--------------------------------------");
	}
}
