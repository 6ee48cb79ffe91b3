/*
 * Holds fixed plugin metadata strings as enum constants, each read back through getValueName.
 */
package de.Wellevex.JPR.other;

public class Values {
	public static enum Value {
		AUTHOR("PluginDev"),
		VERSION("3.4"),
		UPDATE_LINK("http://plugins.example/PluginData/JumpPadsReloaded/version.txt");
		
		private String vName;
		
		Value(String valueName) {
			this.vName = valueName;
		}
		
		/**
		 * Returns the constructor's string unchanged.
		 */
		public String getValueName() {
			return this.vName;
		}
	}
}
