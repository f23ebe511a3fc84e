// Stand-in for Bukkit's ItemStack: a material and, once set, a copy of its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private Material type;
	private ItemMeta meta;
	
	public ItemStack(Material type)
	{
		this.type = type;
	}
	
	public Material getType()
	{
		return type;
	}
	
	public boolean hasItemMeta()
	{
		return meta != null;
	}
	
	public ItemMeta getItemMeta()
	{
		return copy(meta);
	}
	
	public void setItemMeta(ItemMeta itemMeta)
	{
		meta = copy(itemMeta);
	}
	
	private static ItemMeta copy(ItemMeta itemMeta)
	{
		ItemMeta copy = new ItemMeta();
		if (itemMeta != null)
		{
			copy.setLore(itemMeta.getLore());
		}
		return copy;
	}
}
