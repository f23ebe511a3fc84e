// Stand-in for Bukkit's JavaPlugin: reads plugin.yml, holds the declared commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	private PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private File configFile = new File("plugins/" + description.getName(), "config.yml");
	private Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;
	
	public JavaPlugin()
	{
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet())
		{
			commands.put(command.getKey(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
	}
	
	public void onEnable()
	{
	}
	
	public void onDisable()
	{
	}
	
	public PluginDescriptionFile getDescription()
	{
		return description;
	}
	
	/**
	 * Matches the key exactly here. Bukkit lowercases the name and also finds declared aliases.
	 */
	public Command getCommand(String name)
	{
		return commands.get(name);
	}
	
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration(configFile, getResource("config.yml"));
		}
		return config;
	}
	
	public void saveDefaultConfig()
	{
		configFile.getParentFile().mkdirs();
		try (InputStream resource = getResource("config.yml"))
		{
			if (!configFile.exists())
			{
				Files.copy(resource, configFile.toPath());
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	
	public InputStream getResource(String filename)
	{
		return getClass().getClassLoader().getResourceAsStream(filename);
	}
}
