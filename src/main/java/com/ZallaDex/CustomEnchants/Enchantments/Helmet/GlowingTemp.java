package com.ZallaDex.CustomEnchants.Enchantments.Helmet;

import com.ZallaDex.CustomEnchants.Configuration.ConfigMessages;
import com.ZallaDex.CustomEnchants.RomanNumeral;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class GlowingTemp implements CommandExecutor, Listener {
	
	String PREFIX = ChatColor.translateAlternateColorCodes('&', ConfigMessages.getInstance().PREFIX);
	
	// Players given night vision by a Glowing helmet.
	static Set<Player> nightVision = new HashSet<Player>();
	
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
		
		// The name check passes for glowing, the one command CustomEnchants binds to this
		// executor.
		if (cmd.getName().equalsIgnoreCase("glowing"))
		{
			if (!(player.hasPermission("CustomEnchants.Enchant.All")))
			{
				player.sendMessage(PREFIX + "No permission");
				return true;
			}
			// No argument sends this message and then falls to the final return false; two or more
			// arguments return false silently.
			if (args.length == 0) 
			{
				player.sendMessage(PREFIX + "Not enough arguments");
			}
			if (args.length == 1)
			{
				int num;
				try
				{
					num = Integer.parseInt(args[0]);
				}
				catch (NumberFormatException e)
				{
					player.sendMessage(PREFIX + args[0] + " is not a number");
					return false;
				}
				// Values of 1 or less, including 0 and negatives, pass; larger values get this
				// message and end at return false.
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
						String eff = RomanNumeral.getInstance().RomanNumerals(num);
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
							// Lore editing mirrors Glowing: the first line starting with the
							// Obsidian prefix is removed and the Glowing line goes to the end of
							// the list.
							if (item.getItemMeta().hasLore()) 
							{
								for (int i = 0; i < item.getItemMeta().getLore().size(); i++)
								{
									if (item.getItemMeta().getLore().get(i).startsWith(ChatColor.translateAlternateColorCodes('&', "&7Obsidian")))
									{
										ItemMeta im = item.getItemMeta();
										List<String> lorelist = item.getItemMeta().getLore();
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
								// When no Obsidian line is found the item stays unchanged and
								// Bukkit prints the usage.
								return false;
							}
							else 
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
		return false;
	}
	
	@EventHandler
	public void playerPutOnHelmet(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		
		if (player.getInventory().getHelmet() == null)
		{
			return;
		}
		if (!player.getInventory().getHelmet().hasItemMeta())
		{
			return;
		}
		if (!player.getInventory().getHelmet().getItemMeta().hasLore())
		{
			return;
		}
		// Runs on every move, so the effect is re-added each time; the set ignores repeat
		// additions of the same player.
		if (player.getInventory().getHelmet().getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&7Glowing I")))
		{
			// Integer.MAX_VALUE ticks keeps the effect until it is removed, and amplifier 0 means
			// level I.
			player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
			nightVision.add(player);
		}
	}
	@EventHandler
	public void playerTakeOffHelmet(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		
		if (player.getInventory().getHelmet() == null)
		{
			removeNightVision(player);
			return;
		}
		if (!player.getInventory().getHelmet().hasItemMeta())
		{
			removeNightVision(player);
			return;
		}
		if (!player.getInventory().getHelmet().getItemMeta().hasLore())
		{
			removeNightVision(player);
			return;
		}
		if (!player.getInventory().getHelmet().getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&7Glowing I")))
		{
			removeNightVision(player);
		}
	}
	
	/**
	 * Removes the effect only if the player was in the set, so night vision a player got without
	 * being recorded here stays in place.
	 */
	static void removeNightVision(Player player)
	{
		if (nightVision.remove(player))
		{
			player.removePotionEffect(PotionEffectType.NIGHT_VISION);
		}
	}
}
