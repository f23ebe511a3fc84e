// Stand-in for Bukkit's FileConfiguration: a YAML file read with SnakeYAML, over defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private Object values;
	private Object defaults;
	
	public FileConfiguration(File file, InputStream defaults)
	{
		this.defaults = new Yaml().load(defaults);
		try (InputStream stream = new FileInputStream(file))
		{
			values = new Yaml().load(stream);
		}
		catch (IOException e)
		{
			// No file: the defaults answer.
		}
	}
	
	public FileConfiguration options()
	{
		return this;
	}
	
	// Nothing is saved, so this changes nothing.
	public FileConfiguration copyDefaults(boolean value)
	{
		return this;
	}
	
	public String getString(String path)
	{
		Object value = get(values, path);
		if (value == null)
		{
			value = get(defaults, path);
		}
		return value == null ? null : value.toString();
	}
	
	private static Object get(Object node, String path)
	{
		for (String key : path.split("\\."))
		{
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}
}
