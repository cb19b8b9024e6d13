// Stands in for Bukkit's FileConfiguration: a YAML file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(File file) throws IOException {
		try(InputStream in = new FileInputStream(file)){
			values = new Yaml().load(in);
		}
	}

	// Items of the list under key as strings; empty when there is no list.
	public List<String> getStringList(String key){
		List<String> list = new ArrayList<>();
		Object value = values.get(key);
		if(value instanceof List){
			for(Object item : (List<?>)value) list.add(String.valueOf(item));
		}
		return list;
	}
}
