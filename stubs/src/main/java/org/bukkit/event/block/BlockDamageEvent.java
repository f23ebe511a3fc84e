// Stand-in for Bukkit's BlockDamageEvent: a player starts to dig a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BlockDamageEvent
{
	private Player player;
	private Block block;
	private ItemStack itemInHand;
	private boolean instaBreak;
	
	public BlockDamageEvent(Player player, Block block, ItemStack itemInHand)
	{
		this.player = player;
		this.block = block;
		this.itemInHand = itemInHand;
	}
	
	public Player getPlayer()
	{
		return player;
	}
	
	public Block getBlock()
	{
		return block;
	}
	
	public ItemStack getItemInHand()
	{
		return itemInHand;
	}
	
	public boolean getInstaBreak()
	{
		return instaBreak;
	}
	
	/**
	 * Only stores the flag here. Bukkit would then break the block at once.
	 */
	public void setInstaBreak(boolean instaBreak)
	{
		this.instaBreak = instaBreak;
	}
}
