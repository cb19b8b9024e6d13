// Stands in for a Bukkit server: loads the plug-in that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final ConsoleCommandSender console = System.out::println;
	private final List<Command> commands = new ArrayList<>();
	private final JavaPlugin plugin;

	// Enables the plug-in with <plugins>/<name>/ as its data folder.
	public Server(File plugins) throws Exception {
		Map<String, Object> yml;
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")){
			yml = new Yaml().load(in);
		}
		for(Object name : ((Map<?, ?>)yml.get("commands")).keySet()) commands.add(new Command((String)name));
		plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, (String)yml.get("name")));
		plugin.onEnable();
	}

	// The first word picks the command; the rest are its arguments.
	public void dispatch(CommandSender sender, String line){
		String[] words = line.trim().split("\\s+");
		for(Command command : commands){
			if(command.getName().equalsIgnoreCase(words[0])){
				plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Nieznana komenda: " + words[0]);
	}

	public ConsoleCommandSender getConsoleSender(){
		return console;
	}

	public void disable(){
		plugin.onDisable();
	}

	// A player holding perms, whose messages print marked as theirs.
	public static Player player(String... perms){
		return new Player(){
			public void sendMessage(String message){
				System.out.println("<Gracz> " + message);
			}

			public boolean hasPermission(String name){
				return Arrays.asList(perms).contains(name);
			}
		};
	}

	// Args: the player's permissions. Lines with '/' run as the player, others from the console.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Player player = player(args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine();
			if(line.startsWith("/")) server.dispatch(player, line.substring(1));
			else if(!line.trim().isEmpty()) server.dispatch(server.console, line);
		}
		server.disable();
	}
}
