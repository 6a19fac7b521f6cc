// Stands in for the Bukkit API: a config file's values over the bundled defaults, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults)
	{
		try
		{
			this.defaults = read(defaults);
			this.values = file.exists() ? read(new FileInputStream(file)) : Map.of();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) throws IOException
	{
		try (in)
		{
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? Map.of() : map;
		}
	}

	/** The value at path, or null where neither the file nor the defaults hold it. */
	public String getString(String path)
	{
		// Only top-level keys; Bukkit's dotted paths into nested sections are not followed here.
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public Options options()
	{
		return new Options();
	}

	public static class Options
	{
		/** Reports whether defaults are copied in; nothing here turns that on. */
		public boolean copyDefaults()
		{
			return false;
		}
	}
}
