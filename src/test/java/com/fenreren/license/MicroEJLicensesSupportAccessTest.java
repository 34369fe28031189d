/*
 * Tests the licence access check: a refusal's message passes through, and each malformed support
 * class yields its own numbered access error.
 */
package com.fenreren.license;

import static org.junit.Assert.*;

import org.junit.Test;

public class MicroEJLicensesSupportAccessTest {
	static class NoCheck {
	}

	static class Checked {
		public static void check(String[] args) throws Exception {
			throw new Exception();
		}
	}

	static class NotStatic {
		public void check(String[] args) {
		}
	}

	/**
	 * Runs the check and returns the message of the RuntimeException it must throw.
	 */
	static String refusal(String... args) {
		return assertThrows(RuntimeException.class, () -> MicroEJLicensesSupportAccess.check(args)).getMessage();
	}

	@Test
	public void handsOnRefusal() {
		assertEquals("no licence for a b", refusal("a", "b"));
	}

	@Test
	public void errorCodes() {
		Class real = Support.classes[0];
		try {
			Class[] classes = { NoCheck.class, Checked.class, NotStatic.class };
			for (int i = 0; i < classes.length; i++) {
				Support.classes[0] = classes[i];
				// Indexes 0 to 2 expect codes 2 to 4, so NotStatic gives "access (4)".
				assertEquals("access (" + (i + 2) + ")", refusal());
			}
		} finally {
			Support.classes[0] = real;
		}
	}
}
