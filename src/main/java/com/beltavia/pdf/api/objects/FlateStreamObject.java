/*
 * A stream whose dictionary entries are followed by a byte payload. Its body is the inherited
 * dictionary body, then the payload length as an int, then the bytes. readBytes pulls the payload
 * in chunks of at most 8192 bytes, so a large declared length does not allocate its full size
 * before the data actually arrives.
 */
package com.beltavia.pdf.api.objects;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Zip stream
 */
public class FlateStreamObject extends DictionaryObject
{

	static final String LENGTH_KEY = "Length";
	static final String FILTER_KEY = "Filter";
	static final String FLATE_DECODE = "FlateDecode";

	private byte[] data;

	FlateStreamObject()
	{}

	public FlateStreamObject(byte[] pData)
	{
		super();
		data = new byte[pData.length];
		// The caller's array is copied, so later changes to it do not alter this stream. getData,
		// by contrast, hands out the internal array itself.
		System.arraycopy(pData, 0, data, 0, pData.length);
	}

	@Override
	public byte getType()
	{
		return TYPE_FLATE_STREAM;
	}

	public byte[] getData()
	{
		return data;
	}

	@Override
	protected void writeBody(DataOutputStream out) throws IOException
	{
		super.writeBody(out);
		out.writeInt(data.length);
		out.write(data);
	}

	@Override
	protected void readBody(DataInputStream in) throws IOException
	{
		super.readBody(in);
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

	@Override
	public void clear()
	{
		data = null;
	}

}
