// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;
	private String header;

	public boolean copyDefaults() {
		return copyDefaults;
	}

	/** When true, save writes each default whose path the configuration lacks. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public String header() {
		return header;
	}

	/** Saved as comment lines at the top of the file. */
	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}
}
