// Stands in for the Bukkit API: the colours Main uses, handed on to bungeecord-chat's ChatColor.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only four colours here, unlike Bukkit's full set.
	 */
	YELLOW(net.md_5.bungee.api.ChatColor.YELLOW),
	GOLD(net.md_5.bungee.api.ChatColor.GOLD),
	WHITE(net.md_5.bungee.api.ChatColor.WHITE),
	RED(net.md_5.bungee.api.ChatColor.RED);

	private final net.md_5.bungee.api.ChatColor colour;

	ChatColor(net.md_5.bungee.api.ChatColor colour)
	{
		this.colour = colour;
	}

	@Override
	public String toString()
	{
		return colour.toString();
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
