package com.beltavia.pdf.api;

import com.beltavia.page.model.PageExporter;

import java.io.InputStream;

/**
 * A factory that can also read a document into a PageExporter, in addition to the printable forms.
 */
public interface PrintableFactory extends DocumentFactory
{

	/**
	 * Erzeugt einen Reader f&uuml;r das Dokument.
	 * 
	 * @param pdfIn
	 *            {@link InputStream} aus dem das Dokument gelesen werden soll.
	 * 
	 * @return {@link PageExporter}
	 */
	PageExporter readDocument(final InputStream pdfIn);

}
