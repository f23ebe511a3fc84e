// Stand-in for Bukkit's Bukkit: the server's one console sender and plugin manager.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	private static ConsoleCommandSender console = new ConsoleCommandSender();
	
	static PluginManager pluginManager;
	
	public static ConsoleCommandSender getConsoleSender()
	{
		return console;
	}
	
	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
