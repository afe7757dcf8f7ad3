/*
 * Uses the same encoding as FlateStreamObject under its own type code.
 */
package com.beltavia.pdf.api.objects;

public class RawStreamObject extends FlateStreamObject
{
	RawStreamObject(){}

	public RawStreamObject(byte[] pData){
		super(pData);
	}

	@Override
	public byte getType()
	{
		return TYPE_RAW_STREAM;
	}
}
