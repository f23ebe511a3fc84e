// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private Map<String, Object> map;
	
	public PluginDescriptionFile(InputStream stream)
	{
		map = new Yaml().load(stream);
	}
	
	public String getName()
	{
		return (String) map.get("name");
	}
	
	public String getMain()
	{
		return (String) map.get("main");
	}
	
	public String getVersion()
	{
		return map.get("version").toString();
	}
	
	public String getDescription()
	{
		return (String) map.get("description");
	}
	
	/**
	 * Reads only the author key, unlike Bukkit, which also reads an authors list.
	 */
	public List<String> getAuthors()
	{
		return Collections.singletonList((String) map.get("author"));
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>) map.get("commands");
	}
}
