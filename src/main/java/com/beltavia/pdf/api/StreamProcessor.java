package com.beltavia.pdf.api;

import java.io.InputStream;

/**
 * Created by DocumentFactory.createWriter for one OutputStream; input arrives through read, and
 * finish follows.
 */
public interface StreamProcessor
{

	/**
	 * Verarbeitet den per Parameter angegebenen {@link InputStream}.
	 * 
	 * @param in
	 *            zu verarbeitender {@link InputStream}
	 */
	void read(InputStream in) throws Exception;

	void finish() throws Exception;

}
