// Stand-in for Bukkit's Player: the stand-in server's one player.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender
{
	private boolean op;
	private ItemStack hand;
	private PlayerInventory inventory = new PlayerInventory();
	private Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
	
	/**
	 * Any permission name is answered with the op flag in this stub. Bukkit checks the named
	 * permission, which falls back to op only when undeclared.
	 */
	public boolean hasPermission(String name)
	{
		return op;
	}
	
	public void setOp(boolean value)
	{
		op = value;
	}
	
	public ItemStack getItemInHand()
	{
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}
	
	public void setItemInHand(ItemStack item)
	{
		hand = item;
	}
	
	public PlayerInventory getInventory()
	{
		return inventory;
	}
	
	// There is no client.
	public void updateInventory()
	{
	}
	
	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
	}
	
	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}
	
	public Collection<PotionEffect> getActivePotionEffects()
	{
		return effects.values();
	}
}
