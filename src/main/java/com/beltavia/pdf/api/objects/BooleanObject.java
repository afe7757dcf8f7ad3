/*
 * Holds a single boolean value. Its body is the one byte that DataOutputStream.writeBoolean
 * writes.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Boolean
 */
public class BooleanObject extends PdfObject
{

	private boolean value;

	/**
	 * This package-private no-argument constructor is used by PdfObject.createObject, and readBody
	 * fills in the value afterwards.
	 */
	BooleanObject()
	{}

	public BooleanObject(boolean v)
	{
		super();
		value = v;
	}

	public byte getType()
	{
		return TYPE_BOOLEAN;
	}

	public boolean getValue()
	{
		return value;
	}

	public String toString()
	{
		return Boolean.toString(value);
	}

	public Object getBoxed()
	{
		return new Boolean(value);
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeBoolean(value);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		value = in.readBoolean();
	}

}
