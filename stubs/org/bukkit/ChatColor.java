// Stands in for Bukkit's ChatColor: each colour is '§' and its code.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "§" + code;
	}
}
