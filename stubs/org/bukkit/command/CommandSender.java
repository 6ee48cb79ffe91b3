// Stand-in for the Bukkit API, which no registry here serves: only the members this plug-in calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean isOp();

	/** True for an operator. */
	boolean hasPermission(String name);
}
