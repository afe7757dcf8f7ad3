/*
 * Represents an explicit null through the single INSTANCE that createObject returns for this type
 * code. Its body is the literal written with writeUTF, which readBody reads and discards to
 * consume the record.
 */
package com.beltavia.pdf.api.objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Null Objekt wird explizit gespeichert.
 */
public class NullObject extends PdfObject
{

	public static final NullObject INSTANCE = new NullObject();
	private static final String NULL_LITERAL = "null";

	@Override
	public String toString()
	{
		return NULL_LITERAL;
	}

	@Override
	public byte getType()
	{
		return TYPE_NULL;
	}

	@Override
	protected void writeBody(DataOutputStream out) throws IOException
	{
		out.writeUTF(NULL_LITERAL);

	}

	@Override
	protected void readBody(DataInputStream in) throws IOException
	{
		// der Platzhalter wird nur gelesen und verworfen
		in.readUTF();

	}

}
