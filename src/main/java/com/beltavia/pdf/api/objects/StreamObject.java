/*
 * A byte payload with a compression marker, separate from the dictionary-based stream classes. Its
 * body is the marker as one byte, the length as an int, then the data. readBytes fetches the data
 * in chunks of at most 8192 bytes.
 */
package com.beltavia.pdf.api.objects;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class StreamObject extends PdfObject
{

	public static final int COMPRESSION_NONE = 0;
	public static final int COMPRESSION_FLATE = 1;

	private int compression;
	private byte[] data;

	StreamObject()
	{}

	public StreamObject(byte[] d)
	{
		this(d, COMPRESSION_NONE);
	}

	public StreamObject(byte[] d, int pCompression)
	{
		super();
		// The array is stored without copying, so the caller must not change it afterwards.
		data = d;
		compression = pCompression;
	}

	public byte getType()
	{
		return TYPE_STREAM;
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		// writeByte keeps only the low eight bits, so only values from -128 to 127 round-trip.
		// Both constants fit in that range.
		out.writeByte(compression);
		out.writeInt(data.length);
		out.write(data);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		compression = in.readByte();
		data = readBytes(in, in.readInt());
	}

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

	public void clear()
	{
		data = null;
	}

}
