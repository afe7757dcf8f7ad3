/*
 * Keeps an ordered list of PdfObject children in a Vector and serializes it as an element count
 * followed by each child's own typed record. Elements added through add, addAll or readBody pass
 * through wrapIfNeeded, so flagged objects and flate or raw streams are held behind an
 * IndirectReference, and get returns that reference rather than the stream.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Array Objekt
 */
public class ArrayObject extends PdfObject
{

	private Vector<PdfObject> vector = new Vector<PdfObject>();

	public byte getType()
	{
		return TYPE_ARRAY;
	}

	public void add(PdfObject o)
	{
		vector.addElement(wrapIfNeeded(o));
	}

	public void insert(PdfObject o, int index)
	{
		vector.insertElementAt(o, index);
	}

	public void set(PdfObject o, int index)
	{
		vector.set(index, o);
	}

	public int size()
	{
		return vector.size();
	}

	public PdfObject get(int index)
	{
		return vector.elementAt(index);
	}

	public Object toList()
	{
		return vector;
	}

	public void addAll(ArrayObject array)
	{
		for (int i = 0; i < array.size(); i++)
			add(array.get(i));
	}

	public Iterator<PdfObject> iterator2()
	{
		return vector.iterator();
	}

	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeInt(vector.size());

		for (Iterator<PdfObject> iter = vector.iterator(); iter.hasNext();)
		{
			iter.next().write(out);
		}
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		// Reads the count that writeBody wrote and decodes that many children with the inherited
		// read. A count of zero or less adds nothing.
		for (int i = in.readInt(); i > 0; --i)
		{
			add(read(in));
		}
	}

	public void clear()
	{
		for (Iterator<PdfObject> iter = vector.iterator(); iter.hasNext();)
		{
			iter.next().clear();
		}

		vector.clear();
	}

}
