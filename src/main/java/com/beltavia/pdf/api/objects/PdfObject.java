/*
 * Base of a typed object model with its own binary encoding. write emits a record made of one type
 * byte, a four-byte length, and a body consisting of the subclass's writeBody output followed by
 * the flagged boolean. read takes the type byte, builds an empty instance through createObject,
 * and passes the length-prefixed body to readInto. Containers call read and write recursively for
 * their children, and wrapIfNeeded decides which children are held through an IndirectReference.
 */
package com.beltavia.pdf.api.objects;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

public abstract class PdfObject
{
	private static final Logger LOGGER = Logger.getLogger(PdfObject.class.getName());

	public abstract byte getType();

	public static final byte TYPE_BOOLEAN = 1;
	public static final byte TYPE_INTEGER = 2;
	public static final byte TYPE_REAL = 3;
	public static final byte TYPE_STREAM = 4;
	public static final byte TYPE_RECTANGLE = 5;
	public static final byte TYPE_STRING = 6;
	public static final byte TYPE_REFERENCE = 7;
	public static final byte TYPE_ARRAY = 8;
	public static final byte TYPE_DICTIONARY = 9;
	public static final byte TYPE_FLATE_STREAM = 10;
	public static final byte TYPE_ENCRYPTION = 11;
	public static final byte TYPE_MUTABLE_STREAM = 12;
	public static final byte TYPE_IMAGE_STREAM = 13;
	public static final byte TYPE_RESERVED = 14;
	public static final byte TYPE_NULL = 15;
	public static final byte TYPE_RAW_STREAM = 16;

	private Integer number = null;
	private long offset = -1l;

	/**
	 * True, wenn dieses Objekt ueber eine {@link IndirectReference} eingebunden werden soll.
	 */
	private boolean flagged = false;

	/**
	 * Liefert eine eventuelle Identifikationsnummer.
	 */
	public Integer getNumber()
	{
		return number;
	}

	/**
	 * Liefert den Offset.
	 */
	public long getOffset()
	{
		return offset;
	}

	/**
	 * Leerer Iterator fuer Objekte ohne Unterobjekte.
	 */
	public Iterator<PdfObject> iterator2()
	{
		return new ArrayList<PdfObject>().iterator();
	}

	public final void write(DataOutputStream out) throws IOException
	{
		// A reference is written as its target, so the wrapper is not stored. Reading yields the
		// bare target, which a container's add or put wraps again if it is flagged or is a flate
		// or raw stream.
		if (this instanceof IndirectReference)
		{
			((IndirectReference) this).getTarget().write(out);
			return;
		}

		// Typ, dann Laenge und Inhalt (Body plus Flag)
		out.writeByte(getType());
		// The body is built in memory first because its length must come before it. For example,
		// an IntegerObject gives 4 body bytes plus 1 flag byte, so the record is the type byte,
		// the int 5, then those 5 bytes.
		final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		final DataOutputStream dataOut = new DataOutputStream(byteOut);
		writeBody(dataOut);
		dataOut.writeBoolean(isFlagged());
		dataOut.flush();
		dataOut.close();
		byte[] buf = byteOut.toByteArray();
		out.writeInt(buf.length);
		out.write(buf);
		out.flush();
	}

	public final PdfObject read(DataInputStream in) throws IOException
	{
		// Type codes without a reader throw IllegalArgumentException. Unknown codes return null,
		// and readInto is then skipped.
		final PdfObject object = createObject(in.readByte());

		if (object != null)
			readInto(object, in);

		return object;
	}

	protected final void readInto(PdfObject object, DataInputStream in) throws IOException
	{
		// The whole body is read into a buffer first, so a subclass that reads too little or too
		// much cannot shift the outer stream. The flag is the boolean that follows the body inside
		// that buffer.
		byte[] buf = readBytes(in, in.readInt());
		final DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(buf));

		try
		{
			object.readBody(dataIn);
			object.flagged = dataIn.readBoolean();
		}
		catch (IOException e)
		{
			System.err.println(e);
		}

		dataIn.close();
		buf = null;
	}

	/**
	 * Reads exactly length bytes in chunks of at most 8192, so memory grows with the data actually
	 * received rather than with the declared length. A negative length fails, and a stream that
	 * ends early throws EOFException.
	 */
	private static byte[] readBytes(DataInputStream in, int length) throws IOException
	{
		if (length < 0)
			throw new IOException("Invalid length: " + length);

		final ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, 8192));
		final byte[] chunk = new byte[8192];
		int remaining = length;

		while (remaining > 0)
		{
			final int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
			if (n < 0)
				throw new EOFException();
			buffer.write(chunk, 0, n);
			remaining -= n;
		}

		return buffer.toByteArray();
	}

	protected abstract void writeBody(DataOutputStream out) throws IOException;

	protected abstract void readBody(DataInputStream in) throws IOException;

	static PdfObject createObject(byte type)
	{
		switch (type)
		{
			case TYPE_BOOLEAN:
				return new BooleanObject();

			case TYPE_INTEGER:
				return new IntegerObject();

			case TYPE_REAL:
				return new RealObject();

			case TYPE_STREAM:
				return new StreamObject();

			case TYPE_RECTANGLE:
				return new RectangleObject();

			case TYPE_STRING:
				return new StringObject();

			case TYPE_REFERENCE:
				throw new IllegalArgumentException("Object PdfReference is not serializable!");

			case TYPE_ARRAY:
				return new ArrayObject();

			case TYPE_DICTIONARY:
				return new DictionaryObject();

			case TYPE_FLATE_STREAM:
				return new FlateStreamObject();

			case TYPE_ENCRYPTION:
				throw new IllegalArgumentException("Object PdfEncription is not serializable!");

			case TYPE_MUTABLE_STREAM:
				throw new IllegalArgumentException("Object PdfMutableStream is not serializable!");

			case TYPE_IMAGE_STREAM:
				throw new IllegalArgumentException("Object PDFImageStream is not serializable!");

			case TYPE_NULL:
				return NullObject.INSTANCE;
			case TYPE_RAW_STREAM:
				return new RawStreamObject();

			default:
				LOGGER.warning("Unknown type of PDFObject '" + type + "'.");
				return null;
		}
	}

	public boolean isFlagged()
	{
		return flagged;
	}

	public void setFlagged()
	{
		flagged = true;
	}

	protected boolean canWrite()
	{
		return true;
	}

	/**
	 * Null input throws NullPointerException at isFlagged. An existing reference is returned
	 * unchanged, so wrappers are never nested.
	 */
	public static PdfObject wrapIfNeeded(PdfObject object)
	{
		if (object instanceof IndirectReference)
			return object;

		if (object.isFlagged() || object.getType() == TYPE_FLATE_STREAM || object.getType() == TYPE_RAW_STREAM)
			return new IndirectReference(object);

		return object;
	}

	public boolean isEmpty()
	{
		return false;
	}

	public void clear()
	{}

}
