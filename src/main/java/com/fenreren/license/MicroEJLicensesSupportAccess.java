/*
 * Looks up the first class in Support.classes, finds its public check method taking a String
 * array, and calls it statically with the caller's arguments. Each failing step becomes a
 * RuntimeException with a numeric code, except runtime exceptions thrown by the check itself,
 * which pass through unchanged.
 */
package com.fenreren.license;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MicroEJLicensesSupportAccess {
	
	private static final boolean DEBUG = false;

	private static final int ERROR_LOAD_CLASS = 1;
	private static final int ERROR_CHECK_METHOD_NOT_FOUND = 2;
	private static final int ERROR_UNEXPECTED_TARGET_EXCEPTION = 3;
	private static final int ERROR_UNEXPECTED_INVOKE = 4;
	
	public static void check(String[] args) {
		// load access class
		Class clazz;
		try {
			// An empty or null array, or a Support class that fails to initialize, is reported as
			// code 1.
			clazz = Support.classes[0];
		} catch (Throwable t) {
			throw error(ERROR_LOAD_CLASS);
		}
		
		// get check method
		Method checkMethod;
		try {
			checkMethod = clazz.getMethod(
					new String(new char[] { 'c', 'h', 'e', 'c', 'k' }), 
					new Class[] { String[].class });
		} catch (NoSuchMethodException t) {
			throw error(ERROR_CHECK_METHOD_NOT_FOUND);
		}
		
		// invoke check method
		try {
			// The null receiver needs a static method, otherwise the failure becomes code 4.
			// Wrapping args passes it as the single String[] parameter instead of spreading its
			// elements.
			checkMethod.invoke(null, new Object[] { args });
		} catch (InvocationTargetException t) {
			// runtime exceptions thrown by the check are rethrown as is
			Throwable cause = t.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			// Checked exceptions and errors thrown inside the check end up here.
			throw error(ERROR_UNEXPECTED_TARGET_EXCEPTION);
		} catch (Throwable t) {
			throw error(ERROR_UNEXPECTED_INVOKE);
		}
	}

	/**
	 * Throws itself, so the throw at each call site never runs. For example, code 2 yields the
	 * message access (2).
	 */
	private static RuntimeException error(int code) {
		throw new RuntimeException(new StringBuilder().append(new char[] { 'a', 'c', 'c', 'e', 's', 's', ' ', '(' })
				.append(code).append(')').toString());
	}
}
