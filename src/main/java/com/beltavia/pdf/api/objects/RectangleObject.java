/*
 * Holds an integer rectangle given as left, bottom, right and top, serialized as four ints in that
 * order for a sixteen-byte body.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RectangleObject extends PdfObject
{

	private int left;
	private int bottom;
	private int right;
	private int top;

	RectangleObject()
	{}

	public RectangleObject(int left, int bottom, int right, int top)
	{
		super();
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.top = top;
	}

	public byte getType()
	{
		return TYPE_RECTANGLE;
	}

	/**
	 * readBody must read the fields in this same order. Because all four are plain ints, a
	 * mismatched order would silently swap coordinates.
	 */
	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeInt(left);
		out.writeInt(bottom);
		out.writeInt(right);
		out.writeInt(top);
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		left = in.readInt();
		bottom = in.readInt();
		right = in.readInt();
		top = in.readInt();
	}

}
