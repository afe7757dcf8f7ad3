/*
 * Wraps another PdfObject so that containers hold it by reference. It has no serialized form of
 * its own: PdfObject.write emits the target in its place, and createObject rejects its type code.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IndirectReference extends PdfObject
{

	private PdfObject target;

	IndirectReference()
	{}

	public IndirectReference(PdfObject o)
	{
		super();
		target = o;
	}

	public byte getType()
	{
		return TYPE_REFERENCE;
	}

	public PdfObject getTarget()
	{
		return target;
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		throw new IOException();
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		throw new IOException();
	}

	public void clear()
	{
		if (target != null)
		{
			target.clear();
			target = null;
		}
	}

}
