// Stand-in for Bukkit's PlayerInventory: slots 0-35, then the armor slots 36-39, 39 the helmet.
package org.bukkit.inventory;

public class PlayerInventory
{
	private ItemStack[] slots = new ItemStack[40];
	
	public ItemStack getItem(int index)
	{
		return slots[index];
	}
	
	public void setItem(int index, ItemStack item)
	{
		slots[index] = item;
	}
	
	public ItemStack getHelmet()
	{
		return getItem(39);
	}
}
