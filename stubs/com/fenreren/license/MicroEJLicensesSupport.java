// Stand-in for MicroEJ's licence support, which cannot be had here: it refuses every check.
package com.fenreren.license;

public class MicroEJLicensesSupport {
	public static void check(String[] args) {
		throw new RuntimeException("no licence for " + String.join(" ", args));
	}
}
