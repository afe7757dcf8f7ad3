package com.beltavia.pdf.api;

import com.beltavia.io.DataSource;

import java.awt.print.PrinterJob;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Schnittstelle zur Erzeugung von spezialisierten Druckobjekten
 * 
 */
public interface DocumentFactory
{

	/**
	 * Erzeugt einen Reader f&uuml;r das Dokument.
	 * 
	 * @param pdfIn
	 *            {@code InputStream} aus dem das Dokument gelesen werden soll.
	 * 
	 * @return {@code PrintableDocument}
	 */
	PrintableDocument createReader(final InputStream pdfIn);

	/**
	 * Erzeugt ein drucktaugliches Dokument, das innerhalb des {@code PrinterJobs} verwendet werden kann.
	 * 
	 * @param pdfIn
	 *            {@code InputStream} aus dem das Dokument gelesen werden soll.
	 * @param printerDPI
	 *            Aufl&ouml;sung f&uuml;r den Druck
	 * @param pdfPrinterJob
	 *            {@code PrinterJob} f&uuml;r den Druck
	 * 
	 * @return {@code PrintableDocument} mit den Daten, die zum Drucken vorgesehen sind
	 */
	PrintableDocument createPrintable(final InputStream pdfIn, final double printerDPI,
		final PrinterJob pdfPrinterJob);

	/**
	 * Erzeugt ein drucktaugliches Dokument, das innerhalb des {@code PrinterJobs} verwendet werden kann. Mit
	 * erweiterten Optionen
	 * 
	 * @param pdfIn
	 *            {@code InputStream} aus dem das Dokument gelesen werden soll.
	 * @param printerDPI
	 *            Aufl&ouml;sung f&uuml;r den Druck
	 * @param pdfPrinterJob
	 *            {@code PrinterJob} f&uuml;r den Druck
	 * @param reencodeImages
	 *            Neukodierung der Bilder
	 * @param printerName
	 *            Name des Druckers
	 * 
	 * @return {@code PrintableDocument} mit den Daten, die zum Drucken vorgesehen sind
	 */
	public PrintableDocument createPrintableWithOptions(final InputStream pdfIn, final double printerDPI,
		final PrinterJob pdfPrinterJob,
		final boolean reencodeImages,
		final String printerName);

	/**
	 * Erstellt einen {@link StreamProcessor} f&uuml;r den per Parameter angegebenen {@link OutputStream}.
	 * 
	 * @param out
	 *            {@link OutputStream} in die geschrieben wird.
	 * @return {@link com.beltavia.pdf.api.StreamProcessor}
	 */
	StreamProcessor createWriter(final OutputStream out);

	/**
	 * Erstellt einen {@link DocumentHandler} f&uuml;r den per Parameter angegebenen {@link OutputStream}.
	 */
	DocumentHandler createDocumentWriter(final OutputStream out);

	/**
	 * Erzeugt einen {@link FormatChecker}.
	 * 
	 * @return {@link com.beltavia.pdf.api.FormatChecker}
	 */
	FormatChecker createChecker();

	/**
	 * Erzeugt eine {@link DataSource} Instanz.
	 */
	DataSource createCodec();

}
