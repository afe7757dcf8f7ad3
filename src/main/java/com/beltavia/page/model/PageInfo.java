/*
 * Describes a page by title, integer width and height, and margins array.
 */
package com.beltavia.page.model;

public interface PageInfo {
	public String getTitle();

	public int getWidth();

	public int getHeight();

	public int[] getMargins();
}
