// Stands in for the Minecraft server: loads the plug-in named by plugin.yml, registers its commands
// and aliases, and runs each line typed on standard input as the given player's chat command. A
// command that returns false is answered with its usage, which is /name as plugin.yml sets none.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, String> commands = new HashMap<>();
	private final JavaPlugin plugin;

	/** Loads and enables the plug-in, its data folder under pluginsFolder. */
	public Server(File pluginsFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet())
		{
			commands.put(command.getKey(), command.getKey());
			for (Object alias : (List<?>) command.getValue().getOrDefault("aliases", List.of()))
			{
				commands.put(alias.toString(), command.getKey());
			}
		}
		plugin.onEnable();
	}

	/** Runs one typed line, with or without its leading "/", as the sender's command. */
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		// Names match exactly here; the real server ignores case.
		String name = commands.get(words[0]);
		if (name == null)
		{
			sender.sendMessage("Unknown command");
			return;
		}
		if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length)))
		{
			sender.sendMessage("/" + name);
		}
	}

	/** Arguments: the player's name, then the permissions it holds. */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		Player player = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (!line.isBlank())
			{
				server.dispatch(player, line);
			}
		}
	}
}
