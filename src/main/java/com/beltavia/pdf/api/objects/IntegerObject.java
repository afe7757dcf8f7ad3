/*
 * Holds a 32-bit integer value, stored as four big-endian bytes by DataOutputStream.writeInt.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Integer
 */
public class IntegerObject extends PdfObject
{

	private int value;

	IntegerObject()
	{}

	public IntegerObject(int v)
	{
		super();
		value = v;
	}

	public byte getType()
	{
		return TYPE_INTEGER;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * Returns a new Integer on every call, so compare the results with equals, not ==.
	 */
	public Object getBoxed()
	{
		return new Integer(value);
	}

	public String toString()
	{
		return Integer.toString(value);
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeInt(value);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		value = in.readInt();
	}

}
