package com.beltavia.pdf.api;

import java.io.InputStream;

/**
 * Checks a document read from a stream.
 * 
 * */
public interface FormatChecker {

	/**
	 * Declared to throw any Exception, so callers must handle read failures as well as a false
	 * result.
	 */
	boolean isValid(InputStream in) throws Exception;

}
