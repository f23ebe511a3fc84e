// Stand-in for Bukkit's ItemMeta: the lore, kept as a copy.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta
{
	private List<String> lore;
	
	public boolean hasLore()
	{
		return lore != null;
	}
	
	public List<String> getLore()
	{
		return lore == null ? null : new ArrayList<String>(lore);
	}
	
	public void setLore(List<String> lore)
	{
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
}
