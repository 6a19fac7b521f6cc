/*
 * A Bukkit plugin that answers link commands by reading a link and its label from the plugin
 * config and sending them to the player in color. On enable it makes sure a config file exists and
 * registers itself with the plugin manager. After that, Bukkit routes every command this plugin
 * owns to onCommand, which compares the command name against a series of separate checks. Each
 * single-link command sends one line built from a value key and its matching "Reference" label
 * key; linkshelp sends a fixed help list, and links sends nine link lines at once.
 */
package com.melreren.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Bukkit calls this once when the plugin is enabled; the config must be in place before any
	 * command reads it, so it is prepared here.
	 */
	public void onEnable()
	{
		System.out.println("[LINKS] Version 1.5.1 - Plugin coded by PluginAuthor - Contributions by PluginHelper");
		getConfig().options().copyDefaults();
		// Writes the bundled config.yml to the plugin's data folder only when no file is there
		// yet, so values a server owner has edited are kept across restarts.
		saveDefaultConfig();
		// Registers this instance for any event handler methods it declares, using the same object
		// as both listener and owning plugin.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	/**
	 * Returns true on every path, and getName gives the command's registered name rather than the
	 * typed label, so an alias lands in the same branch as its main command. The checks below are
	 * plain ifs rather than else-ifs, but each compares against a different name, so at most one
	 * branch runs per call.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Every command handled here replies to a player, so any other sender, such as the console
		// or a command block, is told so before the cast.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only players can use this command");
			return true;
		}
		Player player = (Player) sender;
		
		// Each single-link branch sends the label in yellow, a gold separator and the value in
		// white. These lines do not translate & codes: a WebsiteReference of "&aSite" shows here
		// as the literal text "&aSite". If getString returns null, string concatenation prints the
		// word null in its place.
		if (cmd.getName().equals("website"))
		{
			String website = getConfig().getString("Website");
			String websiteref = getConfig().getString("WebsiteReference");
			player.sendMessage(ChatColor.YELLOW + websiteref + ChatColor.GOLD + " » " + ChatColor.WHITE + website);
		}
		if (cmd.getName().equals("teamspeak"))
		{
			String ts = getConfig().getString("Teamspeak");
			String teamspeakref = getConfig().getString("TeamspeakReference");
			player.sendMessage(ChatColor.YELLOW + teamspeakref + ChatColor.GOLD + " » " + ChatColor.WHITE + ts);
		}
		if (cmd.getName().equals("donate"))
		{
			String store = getConfig().getString("Store");
			String storeref = getConfig().getString("StoreReference");
			player.sendMessage(ChatColor.YELLOW + storeref + ChatColor.GOLD + " » " + ChatColor.WHITE + store);
		}
		if (cmd.getName().equals("discord"))
		{
			String discord = getConfig().getString("Discord");
			String discordref = getConfig().getString("DiscordReference");
			player.sendMessage(ChatColor.YELLOW + discordref + ChatColor.GOLD + " » " + ChatColor.WHITE + discord);
		}
		if (cmd.getName().equals("youtube"))
		{
			String youtube = getConfig().getString("YouTube");
			String youtuberef = getConfig().getString("YouTubeReference");
			player.sendMessage(ChatColor.YELLOW + youtuberef + ChatColor.GOLD + " » " + ChatColor.WHITE + youtube);
		}
		if (cmd.getName().equals("twitter"))
		{
			String twitter = getConfig().getString("Twitter");
			String twitterref = getConfig().getString("TwitterReference");
			player.sendMessage(ChatColor.YELLOW + twitterref + ChatColor.GOLD + " » " + ChatColor.WHITE + twitter);
		}
		if (cmd.getName().equals("facebook"))
		{
			String facebook = getConfig().getString("Facebook");
			String facebookref = getConfig().getString("FacebookReference");
			player.sendMessage(ChatColor.YELLOW + facebookref + ChatColor.GOLD + " » " + ChatColor.WHITE + facebook);
		}
		if (cmd.getName().equals("googleplus"))
		{
			String google = getConfig().getString("GooglePlus");
			String googleref = getConfig().getString("GooglePlusReference");
			player.sendMessage(ChatColor.YELLOW + googleref + ChatColor.GOLD + " » " + ChatColor.WHITE + google);
		}
		if (cmd.getName().equals("tumblr"))
		{
			String tumblr = getConfig().getString("Tumblr");
			String tumblrref = getConfig().getString("TumblrReference");
			player.sendMessage(ChatColor.YELLOW + tumblrref + ChatColor.GOLD + " » " + ChatColor.WHITE + tumblr);
		}
		// The server address has its own command but is not among the lines that /links sends.
		if (cmd.getName().equals("serverip"))
		{
			String ip = getConfig().getString("ServerIP");
			String ipref = getConfig().getString("ServerIPReference");
			player.sendMessage(ChatColor.YELLOW + ipref + ChatColor.GOLD + " » " + ChatColor.WHITE + ip);
		}
		if (cmd.getName().equals("linkshelp"))
		{
		        {
		            // Unlike the single-link commands, the help list requires the
		            // links.commandlist node; sender and player are the same object, so checking
		            // either gives the same result.
		            if (!sender.hasPermission("links.commandlist"))
		            {
		                sender.sendMessage(ChatColor.RED + "No permission");
		                return true;
		            }
		            // &7&l&m makes the dashes gray, bold and struck through, so they show as a
		            // solid divider line.
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m----------------------------"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eLinks &f1.6"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eCoded by &fPluginAuthor/authoralt & PluginHelper"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eTo access this command you need the permission node &flinks.commandlist"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m----------------------------"));
		            // The player's name is appended to the text before codes are translated, so it
		            // is shown in the white set by the &f in front of it.
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eSHOWING HELP FOR &f" + player.getName()));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/website &6&l&m-&f Links you the website!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/site &6&l&m-&f Links you the website!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/teamspeak &6&l&m-&f Links you the teamspeak IP!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/ts &6&l&m-&f Links you the teamspeak IP!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/donate &6&l&m-&f Links you the store!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/store &6&l&m-&f Links you the store!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/discord &6&l&m-&f Links you the discord!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/youtube &6&l&m-&f Links you the YouTube Channel!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/twitter &6&l&m-&f Links you the Twitter!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/twit &6&l&m-&f Links you the Twitter!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/facebook &6&l&m-&f Links you the Facebook!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/googleplus &6&l&m-&f Links you the Google+!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/google+ &6&l&m-&f Links you the Google+!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/tumblr &6&l&m-&f Links you the Tumblr!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/ip &6&l&m-&f Shows you the server IP!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/links &6&l&m-&f Shows you this!"));
		            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m----------------------------"));
		        }
		}
		// The full list requires the links.links node, while each single-link command has no
		// permission check of its own.
		if (cmd.getName().equals("links"))
		{
			if (!sender.hasPermission("links.links"))
			{
				sender.sendMessage(ChatColor.RED + "No permission");
				return true;
			}
			// Every value and label is read up front so that the lines below can be sent one after
			// another in a fixed order.
			String website = getConfig().getString("Website");
			String websiteref = getConfig().getString("WebsiteReference");
			String ts = getConfig().getString("Teamspeak");
			String tsref = getConfig().getString("TeamspeakReference");
			String store = getConfig().getString("Store");
			String storeref = getConfig().getString("StoreReference");
			String discord = getConfig().getString("Discord");
			String discordref = getConfig().getString("DiscordReference");
			String youtube = getConfig().getString("YouTube");
			String youtuberef = getConfig().getString("YouTubeReference");
			String twitter = getConfig().getString("Twitter");
			String twitterref = getConfig().getString("TwitterReference");
			String facebook = getConfig().getString("Facebook");
			String facebookref = getConfig().getString("FacebookReference");
			String google = getConfig().getString("GooglePlus");
			String googleref = getConfig().getString("GooglePlusReference");
			String tumblr = getConfig().getString("Tumblr");
			String tumblrref = getConfig().getString("TumblrReference");

		      	player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m----------------------------"));
		      	player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eShowing all &fLinks &efor " +  player.getName()));
		      	player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&"));
		        // Unlike the single-link commands, this line runs the label and value through
		        // translateAlternateColorCodes, so & codes in the config take effect. For example,
		        // "&aSite" with "example.org" shows Site in green, then a gold », then example.org
		        // in gold, because the value inherits the last color set before it unless it has
		        // codes of its own.
		        player.sendMessage(ChatColor.translateAlternateColorCodes('&', websiteref  + " &6» " + website));
		        player.sendMessage(ChatColor.translateAlternateColorCodes('&', tsref  + " &6» " + ts));
		        player.sendMessage(ChatColor.translateAlternateColorCodes('&', storeref  + " &6» " + store));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', discordref  + " &6» " + discord));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', youtuberef  + " &6» " + youtube));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', twitterref  + " &6» " + twitter));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', facebookref  + " &6» " + facebook));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', googleref  + " &6» " + google));
                        // The list stops after the Tumblr line; ServerIP and its label are never
                        // read in this branch.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', tumblrref  + " &6» " + tumblr));
                        // The same gray struck-through divider closes the list, matching the one
                        // that opened it.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m----------------------------"));
		}

		
		// Every command handled here has sent its reply, so Bukkit shows no usage text after it.
		return true;
		
	}
	}
