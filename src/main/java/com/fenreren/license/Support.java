/*
 * Holds the licence support class in a mutable array so that tests can swap in other classes.
 */
package com.fenreren.license;

class Support {
	static final Class[] classes = { MicroEJLicensesSupport.class };
}
