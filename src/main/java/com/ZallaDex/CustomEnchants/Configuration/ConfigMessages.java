/*
 * Holds the Messages.Prefix config text, read once when the class loads, which needs
 * CustomEnchants.instance set beforehand.
 */
package com.ZallaDex.CustomEnchants.Configuration;

import com.ZallaDex.CustomEnchants.CustomEnchants;

public class ConfigMessages {
	
	private static ConfigMessages instance = new ConfigMessages();
	
	public static ConfigMessages getInstance()
	{
		return instance;
	}
	
	public String PREFIX = CustomEnchants.instance.getConfig().getString("Messages.Prefix");
}
