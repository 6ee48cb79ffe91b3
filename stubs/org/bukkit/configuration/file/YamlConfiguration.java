// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** Empty for a missing or unreadable file. */
	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return loadConfiguration(Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Malformed YAML throws here, unlike Bukkit, which logs the error and returns an empty
		// configuration.
		Object loaded = new Yaml().load(reader);
		if (loaded instanceof Map) config.map = (Map<String, Object>) loaded;
		return config;
	}

	@Override
	public String saveToString() {
		StringBuilder text = new StringBuilder();
		if (options().header() != null) {
			for (String line : options().header().split("\n")) text.append("# ").append(line).append('\n');
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return text.append(map.isEmpty() ? "" : new Yaml(dumper).dump(map)).toString();
	}
}
