// Stand-in for Bukkit's InventoryClickEvent: a click on one slot of the player's inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class InventoryClickEvent
{
	private Player whoClicked;
	private InventoryType.SlotType slotType;
	private int slot;
	private ItemStack cursor;
	
	public InventoryClickEvent(Player whoClicked, InventoryType.SlotType slotType, int slot, ItemStack cursor)
	{
		this.whoClicked = whoClicked;
		this.slotType = slotType;
		this.slot = slot;
		this.cursor = cursor;
	}
	
	public Player getWhoClicked()
	{
		return whoClicked;
	}
	
	/**
	 * Always gives the clicker's own inventory here. Bukkit can give another open inventory, or
	 * null.
	 */
	public PlayerInventory getClickedInventory()
	{
		return whoClicked.getInventory();
	}
	
	public ItemStack getCurrentItem()
	{
		return getClickedInventory().getItem(slot);
	}
	
	public InventoryType.SlotType getSlotType()
	{
		return slotType;
	}
	
	public ItemStack getCursor()
	{
		return cursor;
	}
}
