// Stand-in for Bukkit's Material: the materials the plug-in and the stand-in server name.
package org.bukkit;

public enum Material
{
	AIR, STONE, OBSIDIAN,
	LEATHER_HELMET, CHAINMAIL_HELMET, IRON_HELMET, GOLD_HELMET, DIAMOND_HELMET,
	WOOD_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE
}
