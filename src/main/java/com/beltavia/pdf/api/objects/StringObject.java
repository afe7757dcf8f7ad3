/*
 * Holds a text value that is compared and hashed by its contents and written with writeUTF, which
 * uses modified UTF-8 preceded by a two-byte length.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * String
 */
public class StringObject extends PdfObject
{

	private String value;

	StringObject()
	{}

	public StringObject(String v)
	{
		super();
		value = v;
	}

	public byte getType()
	{
		return TYPE_STRING;
	}

	public String getValue()
	{
		return value;
	}

	public boolean equals(Object obj)
	{
		return obj != null
				&& obj instanceof StringObject
				&& value.equals(((StringObject) obj).value);
	}

	public int hashCode()
	{
		return value.hashCode();
	}

	public String toString()
	{
		return value;
	}

	public Object getText()
	{
		return value;
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		// writeUTF throws UTFDataFormatException when the encoded text exceeds 65535 bytes, and a
		// null value throws NullPointerException.
		out.writeUTF(value);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		value = in.readUTF();
	}

}
