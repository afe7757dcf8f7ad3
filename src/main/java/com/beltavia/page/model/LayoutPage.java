/*
 * Adds an integer column array to the page description for layout pages.
 */
package com.beltavia.page.model;

public interface LayoutPage extends PageInfo {
	public int[] getColumns();
}
