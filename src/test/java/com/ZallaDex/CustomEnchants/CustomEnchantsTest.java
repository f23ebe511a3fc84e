/*
 * Runs the plugin inside StandInServer from a script of input lines and checks the printed
 * transcript, plus a few direct calls. After each script line the server prints the hand, helmet
 * and effects, so most assertions match a message together with that status line. Each play call
 * swaps the global System.in and System.out and uses plugins/CustomEnchants/config.yml in the
 * working directory.
 */
package com.ZallaDex.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ZallaDex.CustomEnchants.Enchantments.Helmet.GlowingTemp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

public class CustomEnchantsTest {
	
	static final String PREFIX = "§8[§bCustomEnchants§8] §7";
	
	/**
	 * Only System.out is put back afterwards. System.in stays on the script until the next call
	 * replaces it.
	 */
	static String play(String lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try
		{
			StandInServer.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}
	
	@Test
	public void enableSavesConfigAndDisableSaysFarewell() throws Exception
	{
		File config = new File("plugins/CustomEnchants/config.yml");
		// Deleting the file first makes the exists check prove that enabling wrote it.
		config.delete();
		// The stop line ends the server loop, so move is never read and no status line sits
		// between the two banners.
		String out = play("stop\nmove\n");
		assertTrue(out.startsWith("----------+[CustomEnchants]+----------\n§aCustom enchantments") && config.exists());
		assertTrue(out.endsWith("§6Thanks for using CustomEnchants\n--------------------------------------\n"));
	}
	
	@Test
	public void glowingGivesNightVisionWhileWorn() throws Exception
	{
		String out = play("op\nhold DIAMOND_HELMET\n/glowing 1\nwear\nmove\nwear\nmove\ndrink\nmove\n");
		assertTrue(out.contains(PREFIX + "Enchanted with Glowing I\nhand: DIAMOND_HELMET [§7Glowing I] |"));
		assertTrue(out.contains("hand: AIR | helmet: DIAMOND_HELMET [§7Glowing I] | effects: NIGHT_VISION\n"));
		// The first match comes after the second wear took the helmet off. The second shows drunk
		// night vision outlasting a move with no helmet.
		assertTrue(out.contains("helmet: none | effects:\n") && out.contains("helmet: none | effects: NIGHT_VISION\n----"));
	}
	
	@Test
	public void obsidianBreaksAtOnceOnlyWithObsidianDestroyer() throws Exception
	{
		// The first dig comes before op and hold, with an empty hand. Digging STONE shows the
		// enchant acts on obsidian only.
		String out = play("dig OBSIDIAN\nop\nhold GOLD_PICKAXE\n/obsidiandestroyer 1\ndig STONE\ndig OBSIDIAN\n");
		assertTrue(out.contains("OBSIDIAN did not break at once") && out.contains("STONE did not break at once") && out.contains("OBSIDIAN broke at once"));
	}
	
	@Test
	public void customEnchantsEnchantGlowing() throws Exception
	{
		String out = play("op\nhold IRON_HELMET\n/customenchants enchant glowing 1\n/customenchants enchant\n/customenchants enchant glowing x\n");
		assertTrue(out.contains(PREFIX + "Enchanted with Glowing I\nhand: IRON_HELMET [§7Glowing I] |"));
		assertTrue(out.contains(PREFIX + "Invalid arguments\n/customenchants enchant glowing <level>\n"));
		assertTrue(out.contains(PREFIX + "x is not a number\n/customenchants enchant glowing <level>\n"));
	}
	
	@Test
	public void clickingGlowingHelmetInArmorSlotGivesNightVision() throws Exception
	{
		String out = play("op\nhold IRON_HELMET\n/customenchants enchant glowing 1\nwear\nclick 39\n");
		// click 39 is an ARMOR-slot click on the helmet. Any exception printed by the server loop
		// or PluginManager fails the test.
		assertTrue(out.contains("helmet: IRON_HELMET [§7Glowing I] | effects: NIGHT_VISION\n") && !out.contains("Exception"));
	}
	
	@Test
	public void publicCalls()
	{
		for (int i = 0; i < 1000; i++)
		{
			int random = API.getInstance().randomInt();
			assertTrue(random >= 1 && random <= 100);
		}
		String roman = "";
		// 0 comes last, so its empty numeral shows as the closing double comma.
		for (int n : new int[] {1, 4, 9, 1994, 0})
		{
			roman += RomanNumeral.getInstance().RomanNumerals(n) + ",";
		}
		assertEquals("I,IV,IX,MCMXCIV,,", roman);
	}
	
	@Test
	public void enchantCommandsRefuse() throws Exception
	{
		for (String[] enchant : new String[][] {{"glowing", "helmet"}, {"obsidiandestroyer", "pickaxe"}})
		{
			String command = enchant[0];
			// The script sends from the console first, then tries without permission before op,
			// then gives missing, too big and non-numeric levels, then holds a stone.
			String out = play("console " + command + " 1\n/" + command + " 1\nop\n/" + command + "\n/" + command + " 2\n/" + command + " x\nhold STONE\n/" + command + " 1\n");
			// A status line right after each message proves no usage line followed, so onCommand
			// returned true there.
			assertTrue(out.contains("[CustomEnchants] Only players are allowed\nhand:"));
			assertTrue(out.contains(PREFIX + "No permission\nhand:"));
			assertTrue(out.contains(PREFIX + "Not enough arguments\n/" + command + " <level>\n"));
			assertTrue(out.contains(PREFIX + "2 cannot be bigger than 1\n/" + command + " <level>\n"));
			assertTrue(out.contains(PREFIX + "x is not a number\n/" + command + " <level>\n"));
			assertTrue(out.contains(PREFIX + "Item needs to be a " + enchant[1] + "\nhand: STONE |"));
		}
	}
	
	@Test
	public void obsidianLineReplaced() throws Exception
	{
		String out = play("op\nhold IRON_PICKAXE\n/obsidiandestroyer 1\n/obsidiandestroyer 1\n");
		assertTrue(out.contains(PREFIX + "Enchanted with Obsidian Destroyer I\nhand: IRON_PICKAXE [§7Obsidian Destroyer I] | helmet: none | effects:\n----") && !out.contains("<level>"));
		ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
		ItemMeta meta = helmet.getItemMeta();
		meta.setLore(Arrays.asList("§7Obsidian Destroyer I"));
		helmet.setItemMeta(meta);
		Player player = new Player();
		player.setOp(true);
		player.setItemInHand(helmet);
		assertTrue(new GlowingTemp().onCommand(player, new Command("glowing", ""), "glowing", new String[] {"1"}));
		assertEquals(Arrays.asList("§7Glowing I"), helmet.getItemMeta().getLore());
	}
}
