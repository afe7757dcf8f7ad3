/*
 * Declares an exporter that turns lists of pages or layout pages into lists of strings and opens
 * an input stream.
 */
package com.beltavia.page.model;

import java.io.InputStream;
import java.util.List;

public interface PageExporter {
	InputStream openStream();
	
	public List<String> exportPages(List<PageInfo> pageList);
	
	public List<String> exportLayouts(List<LayoutPage> layouts);
}
