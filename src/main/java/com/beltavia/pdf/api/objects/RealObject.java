/*
 * Holds a double written as eight bytes with writeDouble. It reads back as an equal double,
 * infinities included, and NaN stays NaN.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RealObject extends PdfObject
{

	private double value;

	RealObject()
	{}

	public RealObject(double v)
	{
		super();
		value = v;
	}

	public byte getType()
	{
		return TYPE_REAL;
	}

	public double getValue()
	{
		return value;
	}

	/**
	 * Creates a new Double on each call.
	 */
	public Object getBoxed()
	{
		return new Double(value);
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeDouble(value);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		value = in.readDouble();
	}

}
