// Stands in for the Bukkit API and the server's player: a named player holding just the given
// permissions. Each message it is sent is printed on standard output and kept for a test to read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Collection<String> permissions;

	public Player(String name, Collection<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name)
	{
		// Only listed permissions count here; Bukkit also grants defaults.
		return permissions.contains(name);
	}
}
