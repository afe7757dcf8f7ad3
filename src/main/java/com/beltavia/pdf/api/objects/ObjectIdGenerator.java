/*
 * Hands out increasing int ids starting at the given value and records the time it was created.
 * unwrap follows a chain of IndirectReference objects to the first target that is not a reference,
 * or to null.
 */
package com.beltavia.pdf.api.objects;

public class ObjectIdGenerator
{

	private int counter;
	private long createdAt;

	public ObjectIdGenerator(int start)
	{
		super();
		counter = start;
		createdAt = System.currentTimeMillis();
	}

	public int nextId()
	{
		return counter++;
	}

	public long getCreatedAt()
	{
		return createdAt;
	}

	public PdfObject unwrap(PdfObject o)
	{
		while (o != null && o instanceof IndirectReference)
			o = ((IndirectReference) o).getTarget();

		return o;
	}

}
