/*
 * Stand-in for the APICloud engine's ModuleResult (not served by any registry):
 * the value that a sync method gives back to JS.
 */
package com.uzmap.pkg.uzcore.uzmodule;

public class ModuleResult {
	private final Object value;

	public ModuleResult(boolean value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
