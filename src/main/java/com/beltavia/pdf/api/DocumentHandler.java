package com.beltavia.pdf.api;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface für dynamische Nutzung von PDF Dokumenten
 *
 *
 */
public interface DocumentHandler {

  /**
   * Load document
   * @param in {@link InputStream} with the content
   * @param password password
   * @throws Exception error during load
   */
  void load (InputStream in, String password) throws Exception;

  /**
   * Close document
   * @throws Exception
   */
  void close() throws Exception;

  /**
   * Save given document to {@link OutputStream}
   *
   * @param out
   */
  void save (OutputStream out);
}
