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
			// A missing file leaves the defaults, as in Bukkit.
		}
	}
	
	// The options are kept on the configuration itself.
	public FileConfiguration options()
	{
		return this;
	}
	
	// Nothing saves the configuration here, so there is nowhere to copy the defaults to.
	public FileConfiguration copyDefaults(boolean value)
	{
		return this;
	}
	
	// A dotted path through nested maps; the defaults answer where the file has no value.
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
