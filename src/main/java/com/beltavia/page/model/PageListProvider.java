package com.beltavia.page.model;

import java.util.List;

/**
 * The provider interface for page list.
 *
 */
public interface PageListProvider {
	
	/**
	 * The list may hold LayoutPage objects, since LayoutPage extends PageInfo.
	 */
	public List<PageInfo> getPages();
}
