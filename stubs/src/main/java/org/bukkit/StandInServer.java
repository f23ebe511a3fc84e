// Stand-in for a Minecraft server: loads the plug-in of plugin.yml and plays one player from input lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInServer
{
	public static void main(String[] args) throws Exception
	{
		PluginManager pm = Bukkit.pluginManager = new PluginManager();
		PluginDescriptionFile pdf = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pdf.getMain()).newInstance();
		plugin.onEnable();
		
		Player player = new Player();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine())
		{
			String[] words = line.trim().split(" +");
			ItemStack hand = player.getItemInHand();
			try
			{
				switch (line.startsWith("/") ? "/" : words[0])
				{
					case "/": run(plugin, player, line.substring(1)); break;
					case "console": run(plugin, Bukkit.getConsoleSender(), line.substring(8)); break;
					case "op": player.setOp(true); break;
					case "deop": player.setOp(false); break;
					case "hold": player.setItemInHand(new ItemStack(Material.valueOf(words[1]))); break;
					case "wear":
						player.setItemInHand(player.getInventory().getHelmet());
						player.getInventory().setItem(39, hand.getType() == Material.AIR ? null : hand);
						break;
					case "drink": player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 3600, 0)); break;
					case "move": pm.callEvent(new PlayerMoveEvent(player)); break;
					case "dig":
						BlockDamageEvent dig = new BlockDamageEvent(player, new Block(Material.valueOf(words[1])), hand);
						pm.callEvent(dig);
						System.out.println(words[1] + (dig.getInstaBreak() ? " broke at once" : " did not break at once"));
						break;
					case "click":
						int slot = Integer.parseInt(words[1]);
						pm.callEvent(new InventoryClickEvent(player, slot >= 36 ? SlotType.ARMOR : SlotType.CONTAINER, slot, hand));
						break;
					default: System.out.println("Unknown line: " + line);
				}
			}
			catch (Exception e)
			{
				System.out.println(e);
			}
			String effects = "";
			for (PotionEffect effect : player.getActivePotionEffects())
			{
				effects += " " + effect.getType();
			}
			System.out.println("hand: " + describe(player.getItemInHand()) + " | helmet: " + describe(player.getInventory().getHelmet()) + " | effects:" + effects);
		}
		plugin.onDisable();
	}
	
	private static void run(JavaPlugin plugin, CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	private static String describe(ItemStack item)
	{
		return item == null ? "none" : item.getType() + (item.hasItemMeta() ? " " + item.getItemMeta().getLore() : "");
	}
}
