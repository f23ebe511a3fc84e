/*
 * Handles the customenchants command, which writes a Glowing lore line onto the helmet in the
 * player's hand, and an inventory-click listener that grants night vision. Only the form enchant
 * glowing <n> with n of 1 or less can change the item; shorter forms starting with enchant just
 * report invalid arguments. The listener shares GlowingTemp.nightVision, which records who got the
 * effect so that removeNightVision strips it only from them.
 */
package com.ZallaDex.CustomEnchants.Enchantments.Helmet;

import com.ZallaDex.CustomEnchants.Configuration.ConfigMessages;
import com.ZallaDex.CustomEnchants.RomanNumeral;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Glowing implements CommandExecutor, Listener {
	
	String PREFIX = ChatColor.translateAlternateColorCodes('&', ConfigMessages.getInstance().PREFIX);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player)) 
		{
			sender.sendMessage("[CustomEnchants] Only players are allowed");
			return true;
		}
		
		Player player = (Player) sender;
		ItemStack item = player.getItemInHand();
		
		// With one or two arguments the enchant word only triggers messages; execution then falls
		// through to the final return false, so Bukkit also shows the usage.
		if (args.length == 1)
		{
			if ((args[0].equalsIgnoreCase("enchant")))
			{
				if (!(player.hasPermission("CustomEnchants.Enchant.All")))
				{
					player.sendMessage(PREFIX + "No permission");
					return true;
				}
				
				player.sendMessage(PREFIX + "Invalid arguments");
			}
		}
		if (args.length == 2)
		{
			if ((args[0].equalsIgnoreCase("enchant")))
			{
				if (!(player.hasPermission("CustomEnchants.Enchant.All")))
				{
					player.sendMessage(PREFIX + "No permission");
					return true;
				}
				
				player.sendMessage(PREFIX + "Invalid arguments");
			}
		}
		if (args.length == 3)
		{
			if (args[0].equalsIgnoreCase("enchant"))
			{
				if (!player.hasPermission("CustomEnchants.Enchant.All"))
				{
					player.sendMessage(PREFIX + "No permission");
					return true;
				}
				if (args[1].equalsIgnoreCase("glowing"))
				{
					int num;
					try
					{
						num = Integer.parseInt(args[2]);
					}
					catch (NumberFormatException e)
					{
						player.sendMessage(PREFIX + args[2] + " is not a number");
						return false;
					}
					// Any value of 1 or less passes, including 0 and negatives; a value above 1
					// sends this message and ends at the final return false.
					if (num > 1)
					{
						player.sendMessage(PREFIX + num + " cannot be bigger than 1");
					}
					else
					{
						if (item.getType() == Material.LEATHER_HELMET || item.getType() == Material.CHAINMAIL_HELMET ||
								item.getType() == Material.IRON_HELMET || item.getType() == Material.GOLD_HELMET ||
								item.getType() == Material.DIAMOND_HELMET)
						{
							// The level text comes from RomanNumeral and is appended after Glowing
							// in the lore line.
							String eff = RomanNumeral.getInstance().RomanNumerals(num);
							// An item without meta gets a new lore list holding only the Glowing
							// line.
							if (!player.getItemInHand().hasItemMeta())
							{
								ItemMeta im = item.getItemMeta();
								List<String> lore = new ArrayList<String>();
					
								lore.add(ChatColor.translateAlternateColorCodes('&', "&7Glowing " + eff));
					
								im.setLore(lore);
					
								item.setItemMeta(im);
								player.sendMessage(PREFIX + "Enchanted with Glowing " + eff);
					
								player.updateInventory();
								return true;
							}
							else
							{
								// With existing lore, only the first line starting with the
								// Obsidian prefix is swapped out; if there is none, nothing
								// changes.
								if (item.getItemMeta().hasLore()) 
								{
									for (int i = 0; i < item.getItemMeta().getLore().size(); i++)
									{
										if (item.getItemMeta().getLore().get(i).startsWith(ChatColor.translateAlternateColorCodes('&', "&7Obsidian")))
										{
											ItemMeta im = item.getItemMeta();
											List<String> lorelist = item.getItemMeta().getLore();
											// The Obsidian line is removed and the Glowing line
											// appended at the end, so [A, Obsidian I, B] becomes
											// [A, B, Glowing I].
											lorelist.remove(i);
				
											lorelist.add(ChatColor.translateAlternateColorCodes('&', "&7Glowing " + eff));
				
											item.getItemMeta().getLore().clear();
											im.setLore(lorelist);
				
											item.setItemMeta(im);
											player.sendMessage(PREFIX + "Enchanted with Glowing " + eff);
					
											player.updateInventory();
											return true;
										}
									}
									// Reached only when no line was replaced, so Bukkit prints
									// the command usage.
									return false;
								}
								else 
								{
									// Meta without lore gets the same single-line lore as an item
									// without meta.
									ItemMeta im = item.getItemMeta();
									List<String> lore = new ArrayList<String>();
						
									lore.add(ChatColor.translateAlternateColorCodes('&', "&7Glowing " + eff));
						
									im.setLore(lore);
						
									item.setItemMeta(im);
									player.sendMessage(PREFIX + "Enchanted with Glowing " + eff);
						
									player.updateInventory();
									return true;
								}
							}	
						}
						else
						{
							player.sendMessage(PREFIX + "Item needs to be a helmet");
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	@EventHandler
	public void playerHelmet(InventoryClickEvent event)
	{
		// Assumes the clicker is a Player, since getWhoClicked is typed as a HumanEntity.
		Player player = (Player) event.getWhoClicked();
		ItemStack item = event.getCurrentItem();
		
		// Only clicks on armor slots with a non-null cursor and a clicked item that carries lore
		// go on.
		if (event.getSlotType() != InventoryType.SlotType.ARMOR)
		{
			return;
		}
		if (event.getCursor() == null)
		{
			return;
		}
		if (event.getCurrentItem() == null)
		{
			return;
		}
		if (!item.hasItemMeta())
		{
			return;
		}
		if (!item.getItemMeta().hasLore())
		{
			return;
		}
		// Needs a lore line exactly equal to the translated &7Glowing I; the effect lasts
		// Integer.MAX_VALUE ticks at amplifier 0, and recording the player lets removeNightVision
		// undo it later.
		if (item.getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&7Glowing I")))
		{
			player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
			GlowingTemp.nightVision.add(player);
		}
		// Reached only when every earlier check passed; if slot 39 of the clicked inventory is
		// empty, the effect is withdrawn for recorded players.
		if (event.getClickedInventory().getItem(39) == null)
		{
			GlowingTemp.removeNightVision(player);
		}
	}
}
