/*
 * Lets a permitted player put an Obsidian Destroyer lore line on the held pickaxe with
 * /obsidiandestroyer <level>, and makes obsidian break at once when dug with an item carrying that
 * line. The item's lore is the only state the two parts share: the command writes it and the
 * BlockDamageEvent handler reads it.
 */
package com.ZallaDex.CustomEnchants.Enchantments.Tools;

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
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** The pickaxe twin of GlowingTemp: /obsidiandestroyer <level>. */
public class ObsidianDestroyerTemp implements CommandExecutor, Listener {
	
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
		
		if (cmd.getName().equalsIgnoreCase("obsidiandestroyer"))
		{
			if (!(player.hasPermission("CustomEnchants.Enchant.All")))
			{
				player.sendMessage(PREFIX + "No permission");
				return true;
			}
			// There is no return here, so execution falls through to the final return false and
			// the usage line follows this message.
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
					// Returning false also shows the usage line after this message.
					return false;
				}
				// Only levels above 1 are refused here. Execution again falls through to return
				// false, so usage follows.
				if (num > 1)
				{
					player.sendMessage(PREFIX + num + " cannot be bigger than 1");
				}
				else if (item.getType() == Material.WOOD_PICKAXE || item.getType() == Material.STONE_PICKAXE ||
						item.getType() == Material.IRON_PICKAXE || item.getType() == Material.GOLD_PICKAXE ||
						item.getType() == Material.DIAMOND_PICKAXE)
				{
					String eff = RomanNumeral.getInstance().RomanNumerals(num);
					ItemMeta im = item.getItemMeta();
					List<String> lore = new ArrayList<String>();
					
					if (im.hasLore())
					{
						lore = im.getLore();
						int i = 0;
						while (i < lore.size() && !lore.get(i).startsWith(ChatColor.translateAlternateColorCodes('&', "&7Obsidian")))
						{
							i++;
						}
						if (i == lore.size())
						{
							return false;
						}
						// Dropping the old line keeps one Obsidian line per item, so repeating the
						// command replaces it.
						lore.remove(i);
					}
					lore.add(ChatColor.translateAlternateColorCodes('&', "&7Obsidian Destroyer " + eff));
					
					im.setLore(lore);
					
					// Bukkit's getItemMeta hands out a copy, so the edits count only once they are
					// written back here.
					item.setItemMeta(im);
					player.sendMessage(PREFIX + "Enchanted with Obsidian Destroyer " + eff);
					
					player.updateInventory();
					return true;
				}
				else
				{
					player.sendMessage(PREFIX + "Item needs to be a pickaxe");
					return true;
				}
			}
		}
		// This is also reached with no argument or with more than one, so the sender sees the
		// usage line.
		return false;
	}
	
	@EventHandler
	public void playerDigObsidian(BlockDamageEvent event)
	{
		ItemStack item = event.getItemInHand();
		
		if (event.getBlock().getType() != Material.OBSIDIAN)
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
		if (item.getItemMeta().getLore().contains(ChatColor.translateAlternateColorCodes('&', "&7Obsidian Destroyer I")))
		{
			event.setInstaBreak(true);
		}
	}
}
