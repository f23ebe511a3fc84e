/*
 * Converts an int to Roman numerals greedily, taking values from 1000 down and appending each
 * symbol while it still fits. For example, 1994 becomes M, then CM, then XC, then IV, giving
 * MCMXCIV.
 */
package com.ZallaDex.CustomEnchants;

public class RomanNumeral {
	
	private static RomanNumeral instance = new RomanNumeral();
	
	public static RomanNumeral getInstance()
	{
		return instance;
	}
	
	private int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
	private String[] numerals = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
	
	// 0 and negative numbers have no numeral and give "".
	public String RomanNumerals(int num)
	{
		String roman = "";
		for (int i = 0; i < values.length; i++)
		{
			while (num >= values[i])
			{
				roman += numerals[i];
				num -= values[i];
			}
		}
		return roman;
	}
}
