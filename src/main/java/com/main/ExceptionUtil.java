/*
 * Returns runtime exceptions unchanged and wraps checked ones unchecked.
 */
package com.main;

public class ExceptionUtil {

	public static RuntimeException toRuntimeException(Throwable t) {
		return t instanceof RuntimeException ? (RuntimeException) t
				: new RuntimeException(t);
	}
}
