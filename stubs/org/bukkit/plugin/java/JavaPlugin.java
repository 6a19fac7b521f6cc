// Stands in for the Bukkit API: a plug-in's base class, with its data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server before onEnable. */
	public void setDataFolder(File dataFolder)
	{
		this.dataFolder = dataFolder;
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	/** The data folder's config.yml, read once, each key falling back to the bundled config.yml. */
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		}
		return config;
	}

	/** Copies the bundled config.yml into the data folder when none is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
		{
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{
			Files.copy(in, file.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
