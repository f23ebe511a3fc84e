/*
 * Exposes one shared instance whose randomInt returns a whole number from 1 to 100.
 */
package com.ZallaDex.CustomEnchants;

import java.util.Random;

public class API {
	
	private static API instance = new API();
	
	public static API getInstance()
	{
		return instance;
	}
	
	public int randomInt() 
	{
	    Random ran = new Random();
	    return ran.nextInt(100) + 1;
	}
}
