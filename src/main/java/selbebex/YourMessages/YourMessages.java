/*
 * A Bukkit plugin that prints status banners to the console on enable and disable, and writes the
 * default config on enable. Its command handler serves five message commands and one help command.
 * Each message command sends a config list of lines to a player with the matching permission. The
 * help command shows a menu, plus one extra section picked by a single argument.
 */
package selbebex.YourMessages;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class YourMessages extends JavaPlugin {

	public void onEnable(){

		ConsoleCommandSender console = this.getServer().getConsoleSender();
		this.saveDefaultConfig();
		console.sendMessage(ChatColor.GOLD + "================================================================");
		console.sendMessage(ChatColor.GREEN + "[YourMessages] Plugin zostal wlaczony poprawnie!");
		console.sendMessage(ChatColor.AQUA + "[YourMessages] Plugin stworzony przez SampleDev | Version 1.5");
		console.sendMessage(ChatColor.GOLD + "================================================================");

		saveDefaultConfig();
	}

	public void onDisable(){

		ConsoleCommandSender console = this.getServer().getConsoleSender();
		console.sendMessage(ChatColor.GOLD  + "================================================");
		console.sendMessage(ChatColor.RED  + "[YourMessages] Plugin zostal wylaczony poprawnie!");
		console.sendMessage(ChatColor.GOLD  + "================================================");

	}

	/**
	 * label is what the sender typed, not the command's registered name, so every check below
	 * matches that label case-insensitively.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){

		// Console and other non-player senders get an error on the server console and a false
		// result, so Bukkit may also send the command's usage text.
		if(!(sender instanceof Player)){
			ConsoleCommandSender console = this.getServer().getConsoleSender();
			console.sendMessage(ChatColor.DARK_RED + "[YourMessages] Komenda tylko dla graczy na serwerze!");
			return false;
		}
		Player p = (Player)sender;

		// The permission is part of the same condition. A player who lacks it does not get a
		// denial here; they fall through the later checks to the final false.
		if(label.equalsIgnoreCase("Msg1") && p.hasPermission("yourmessages.msg1")){

			// A missing Msg1 key gives an empty list, so nothing is sent but the command still
			// counts as handled.
			List<String> Msg1 = getConfig().getStringList("Msg1");

			// '&' colour codes from the config become Minecraft '§' codes
			for(String s : Msg1) {
				// replaceAll treats "&" as a plain regex character, so every ampersand becomes
				// '§', including one meant as literal text, e.g. "a & b" becomes "a § b".
				p.sendMessage(s.replaceAll("&", "§"));
			}

			// A use that sent its lines returns true, so Bukkit adds no usage text.
			return true;
		}

		// Same pattern as Msg1, with its own config key and permission node.
		if(label.equalsIgnoreCase("Msg2") && p.hasPermission("yourmessages.msg2")){

			List<String> Msg2 = getConfig().getStringList("Msg2");

			for(String s : Msg2) {
				p.sendMessage(s.replaceAll("&", "§"));
			}

			return true;
		}

		if(label.equalsIgnoreCase("Msg3") && p.hasPermission("yourmessages.msg3")){

			List<String> Msg3 = getConfig().getStringList("Msg3");

			for(String s : Msg3) {
				p.sendMessage(s.replaceAll("&", "§"));
			}

			return true;
		}

		if(label.equalsIgnoreCase("Msg4") && p.hasPermission("yourmessages.msg4")){

			List<String> Msg4 = getConfig().getStringList("Msg4");

			for(String s : Msg4) {
				p.sendMessage(s.replaceAll("&", "§"));
			}

			return true;
		}

		if(label.equalsIgnoreCase("Msg5") && p.hasPermission("yourmessages.msg5")){

			List<String> Msg5 = getConfig().getStringList("Msg5");

			for(String s : Msg5) {
				p.sendMessage(s.replaceAll("&", "§"));
			}

			return true;
		}

		// With the help permission, the main menu is always sent first, and any matching
		// subsection follows it.
		if(label.equalsIgnoreCase("YourMessages") && p.hasPermission("yourmessages.help")){

			p.sendMessage(ChatColor.GREEN + "===== YourMessages =====");
			p.sendMessage(ChatColor.GOLD + "");
			p.sendMessage(ChatColor.AQUA + "1. Informacje o pluginie - /YourMessages Informacje");
			p.sendMessage(ChatColor.AQUA + "2. Wszystkie dostepne komendy - /YourMessages Komendy");
			p.sendMessage(ChatColor.AQUA + "3. Reload pluginu YourMessages - /YourMessages Reload");

			// Only exactly one argument selects a section. "/YourMessages Informacje x" and a bare
			// "/YourMessages" both show only the main menu.
			if(args.length == 1 && args[0].equalsIgnoreCase("Informacje") && p.hasPermission("yourmessages.informacje")){

				p.sendMessage(ChatColor.DARK_GREEN + "===== Informacje YourMessages =====");
				p.sendMessage(ChatColor.GOLD + "");
				p.sendMessage(ChatColor.GOLD + "Autor: SampleDev");
				p.sendMessage(ChatColor.GOLD + "Wersja: 1.5");
				p.sendMessage(ChatColor.GOLD + "Strona: http://plugin-site.example");
				p.sendMessage(ChatColor.GOLD + "Opis: PLugin pozwala tworzyc wiadomosci ktore beda wyswietlane po wpisaniu odpowiedniej komendy.");

			}

			if(args.length == 1 && args[0].equalsIgnoreCase("Komendy") && p.hasPermission("yourmessages.komendy")){

				p.sendMessage(ChatColor.DARK_GREEN + "===== Komendy YourMessages =====");
				p.sendMessage(ChatColor.GOLD + "");
				p.sendMessage(ChatColor.AQUA + "/Msg1 - Pokazuje zawartosc pierwszej wiadomosci");
				p.sendMessage(ChatColor.AQUA + "/Msg2 - Pokazuje zawartosc drugiej wiadomosci");
				p.sendMessage(ChatColor.AQUA + "/Msg3 - Pokazuje zawartosc trzeciej wiadomosci");
				p.sendMessage(ChatColor.AQUA + "/Msg4 - Pokazuje zawartosc czwartej wiadomosci");
				p.sendMessage(ChatColor.AQUA + "/Msg5 - Pokazuje zawartosc piatej wiadomosci");
				p.sendMessage(ChatColor.AQUA + "/Yourmessages - Pokazuje glowne komendy");
				p.sendMessage(ChatColor.AQUA + "/Yourmessages Informacje - Pokazuje informacje o pluginie");
				p.sendMessage(ChatColor.AQUA + "/Yourmessages Komendy - Pokazuje spis wszystkich komend!");
				p.sendMessage(ChatColor.AQUA + "/Yourmessages Reload - Reloaduje plugin YourMessages");

			}
			// This branch only prints a notice; the config is not read again.
			if(args.length == 1 && args[0].equalsIgnoreCase("Reload") && p.hasPermission("yourmessages.reload")){

				p.sendMessage(ChatColor.DARK_GREEN + "===== Reload YourMessages =====");
				p.sendMessage(ChatColor.GOLD + "");
				p.sendMessage(ChatColor.AQUA + "Comming Soon / Niedlugo");

			}
			// Returns true even for an unknown argument, so the player sees just the menu and no
			// usage text.
			return true;
		}




		// Reached for an unmatched label or a missing permission; false lets Bukkit send the
		// command's usage message.
		return false;
	}
}
