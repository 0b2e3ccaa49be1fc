package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Bukkit's FileConfiguration: config.yml's values and the jar's defaults
public class FileConfiguration{

	public Map<String, Object> values = new HashMap<String, Object>(), defaults;

	public FileConfiguration options(){
		return this;
	}

	// Fills the keys the file lacks from the jar's config.yml
	public void copyDefaults(boolean value){
		if(value){
			defaults.forEach(values::putIfAbsent);
		}
	}

	// A missing key gives an empty list
	public List<String> getStringList(String path){
		List<String> list = new ArrayList<String>();
		// Ignores defaults, unlike Bukkit, which falls back to them.
		for(Object o : (List<?>) values.getOrDefault(path, list)){
			list.add(o.toString());
		}
		return list;
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

}
