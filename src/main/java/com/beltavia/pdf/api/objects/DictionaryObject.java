/*
 * Maps String keys to PdfObject values in a Hashtable. It is serialized as an entry count
 * followed, for each entry, by the key in modified UTF-8 and the value's typed record. Values pass
 * through wrapIfNeeded on put, so flagged objects and flate or raw streams are reached through an
 * IndirectReference, and writing such a reference emits its target instead. FlateStreamObject
 * extends this class to carry the entries that describe a stream.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Dictionary
 */
public class DictionaryObject extends PdfObject
{

	/**
	 * A Hashtable accepts no null keys, and wrapIfNeeded dereferences the value, so put throws
	 * NullPointerException for a null key or value.
	 */
	private Hashtable<String, PdfObject> map = new Hashtable<String, PdfObject>();

	public byte getType()
	{
		return TYPE_DICTIONARY;
	}

	public boolean isEmpty()
	{
		return map.size() == 0;
	}

	public void put(String key, PdfObject value)
	{
		map.put(key, wrapIfNeeded(value));
	}

	public PdfObject get(String key)
	{
		return map.get(key);
	}

	public void putAll(DictionaryObject dict)
	{
		for (Iterator<Map.Entry<String, PdfObject>> iter = dict.entries(); iter.hasNext();)
		{
			Map.Entry<String, PdfObject> entry = iter.next();
			put(entry.getKey(), entry.getValue());
		}
	}

	private Iterator<Map.Entry<String, PdfObject>> entries()
	{
		return map.entrySet().iterator();
	}

	protected void setMap(Hashtable<String, PdfObject> map)
	{
		this.map = map;
	}

	protected void clearMap()
	{
		map.clear();
	}

	public Iterator<PdfObject> iterator2()
	{
		return map.values().iterator();
	}

	public Iterator<String> keys()
	{
		return map.keySet().iterator();
	}

	public boolean containsKey(Object key)
	{
		return map.containsKey(key);
	}

	/**
	 * Entries are written in Hashtable iteration order, which need not match insertion order. Two
	 * dictionaries with equal content may therefore produce different bytes.
	 */
	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeInt(map.size());

		for (Iterator<Map.Entry<String, PdfObject>> iter = map.entrySet().iterator(); iter.hasNext();)
		{
			Map.Entry<String, PdfObject> entry = iter.next();
			out.writeUTF(entry.getKey());
			entry.getValue().write(out);
		}
	}

	protected void readBody(DataInputStream in) throws IOException
	{
		for (int i = in.readInt(); i > 0; --i)
		{
			put(in.readUTF(), read(in));
		}
	}

	public void clear()
	{
		for (Iterator<PdfObject> iter = iterator2(); iter.hasNext();)
		{
			iter.next().clear();
		}

		map.clear();
	}

}
