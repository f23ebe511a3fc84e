/*
 * Declares an empty public class with no fields or methods.
 */
package com.ZallaDex.CustomEnchants.Enchantments;

public class Filler {

}
