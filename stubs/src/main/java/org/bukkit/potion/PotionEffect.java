// Stand-in for Bukkit's PotionEffect: the stand-in server has no ticks, so only the type is kept.
package org.bukkit.potion;

public class PotionEffect
{
	private PotionEffectType type;
	
	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		this.type = type;
	}
	
	public PotionEffectType getType()
	{
		return type;
	}
}
