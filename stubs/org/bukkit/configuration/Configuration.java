// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.configuration;

public interface Configuration {
}
