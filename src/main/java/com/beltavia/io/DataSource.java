/*
 * Declares a data holder loaded from a stream, file or byte array, which can be reset and checked
 * for readiness, and which exposes its content as a stream, file, bytes or object.
 */
package com.beltavia.io;

import java.io.File;
import java.io.InputStream;

public interface DataSource {
	// Initialize methods.
	public void reset();
	public void loadStream(InputStream stream) throws Exception;
	public void loadFile(File file) throws Exception;
	public void loadBytes(byte[] buffer) throws Exception;
	public boolean isReady() throws Exception;
	
	// Reading methods.
	public InputStream openStream();
	
	public File getFile();
	
	public byte[] getBytes();
	
	public InputStream getStream();
	
	public Object getContent();
}
