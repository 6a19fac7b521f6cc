/*
 * Tests run the plug-in end to end: each run call builds a new Server over the temporary plugins
 * folder, and dispatches one typed line. The line is sent as a Player holding only the listed
 * permissions, and that player's kept messages are what the test checks. The first start must
 * write the bundled config into Links, and later starts must read the edited file as it is. /links
 * and /linkshelp each need their own permission, and a sender that is not a Player is refused.
 */
package com.melreren.plugin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.Server;

/** Each test starts the plug-in through the server stand-in, as the start command does. */
class LinksTest
{
	/**
	 * JUnit gives each test method a fresh empty folder, so every test begins with no config.yml
	 * written.
	 */
	@TempDir
	File plugins;

	/** A new start that runs one typed line as Alex, holding the given permissions. */
	private List<String> run(String line, String... permissions) throws Exception
	{
		Player player = new Player("Alex", List.of(permissions));
		// A new Server per call means a new plug-in instance, so the config is read from disk
		// again on each run.
		new Server(plugins).dispatch(player, line);
		return player.messages;
	}

	@Test
	void startWritesTheBundledConfigOnceAndShowsEditedValues() throws Exception
	{
		assertEquals(List.of("§eWebsite§6 » §fhttps://www.example.com"), run("/site"));
		Path config = plugins.toPath().resolve("Links/config.yml");
		// The bytes must match, so the resource is copied unchanged rather than rewritten.
		assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));

		Files.writeString(config, "Website: 'https://edited.example.org'\n");
		assertEquals(List.of("§eWebsite§6 » §fhttps://edited.example.org"), run("/site"));
		// The second start must leave an existing config untouched.
		assertEquals("Website: 'https://edited.example.org'\n", Files.readString(config));
	}

	@Test
	void eachLinkCommandShowsItsLabelAndValue() throws Exception
	{
		String[][] links = {
			{"/site", "Website", "https://www.example.com"},
			{"/ts", "TeamSpeak", "ts.example.com"},
			{"/store", "Store", "https://store.example.com"},
			{"/discord", "Discord", "https://discord.example.com"},
			{"/youtube", "YouTube", "https://youtube.example.com"},
			{"/twit", "Twitter", "https://twitter.example.com"},
			{"/facebook", "Facebook", "https://facebook.example.com"},
			{"/google+", "Google+", "https://plus.example.com"},
			{"/tumblr", "Tumblr", "https://tumblr.example.com"},
			{"/ip", "Server IP", "play.example.net"},
		};
		for (String[] link : links)
		{
			// The command is passed as the failure message, so a failing assertion names the link
			// that broke.
			assertEquals(List.of("§e" + link[1] + "§6 » §f" + link[2]), run(link[0]), link[0]);
		}
	}

	@Test
	void linksListsEveryLinkOnlyWithItsPermission() throws Exception
	{
		List<String> shown = run("/links", "links.links");
		assertEquals(13, shown.size());
		assertEquals("§eShowing all §fLinks §efor Alex", shown.get(1));
		assertEquals("Website §6» https://www.example.com", shown.get(3));
		assertEquals("Tumblr §6» https://tumblr.example.com", shown.get(11));
		// Holding only the help permission is not enough for /links.
		assertEquals(List.of("§cNo permission"), run("/links", "links.commandlist"));
	}

	@Test
	void linksHelpShowsTheHelpPageOnlyWithItsPermission() throws Exception
	{
		List<String> shown = run("/linkshelp", "links.commandlist");
		assertEquals(23, shown.size());
		assertEquals("§eSHOWING HELP FOR §fAlex", shown.get(5));
		assertEquals(List.of("§cNo permission"), run("/linkshelp", "links.links"));
	}

	@Test
	void consoleIsToldTheCommandsAreForPlayers() throws Exception
	{
		List<String> messages = new ArrayList<>();
		CommandSender console = new CommandSender()
		{
			public void sendMessage(String message)
			{
				messages.add(message);
			}

			public boolean hasPermission(String name)
			{
				// Granting every permission shows that the refusal comes from the sender not being
				// a Player.
				return true;
			}
		};
		new Server(plugins).dispatch(console, "/site");
		assertEquals(List.of("§cOnly players can use this command"), messages);
	}
}
