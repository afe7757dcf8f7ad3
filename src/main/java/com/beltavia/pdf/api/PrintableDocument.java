package com.beltavia.pdf.api;

import com.beltavia.pdf.api.objects.ArrayObject;
import com.beltavia.pdf.api.objects.DictionaryObject;

import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.io.File;

/**
 * Document prepared for printing; the page methods address pages by index.
 */
public interface PrintableDocument
{

	/**
	 * Exposes the document as a java.awt.print.Pageable, the form that PrinterJob.setPageable
	 * accepts.
	 */
	public Pageable toPageable();

	public void reset();

	public void setCached(boolean cached);

	/**
	 * Liefert die Boxen einer Seite.
	 * 
	 * @param pageIndex
	 *            Index der Seite
	 * @return {@link ArrayObject} mit Boxen
	 */
	public ArrayObject getPageBoxes(int pageIndex);

	/**
	 * Liefert eine Seite als PDF Dictionary
	 * 
	 * @param pageIndex
	 *            Index der Seite
	 * @return Eine PDF Page Spezifikation
	 */
	public DictionaryObject getPageDictionary(int pageIndex);

	/**
	 * Resource dictionary of the page at pageIndex.
	 */
	public DictionaryObject getPageResources(int pageIndex);

	/**
	 * The page format pf supplies the paper geometry that the returned transform refers to.
	 */
	public AffineTransform getPageTransform(int pageIndex, PageFormat pf);

	public boolean isValid();

	/**
	 * Gibt das interne File Objekt zur&uuml;ck.
	 * 
	 * @return PDF File
	 */
	public File getFile();

	public void close();

	/**
	 * @param compressed
	 *            <code>true</code> wenn komprimieren gew&uuml;nscht ist.
	 */
	public void setCompressed(boolean compressed);

	public void setEncrypted(boolean encrypted);

}
