/*
 * Unit tests for the binary object model. They check that a mixed tree written and read back keeps
 * its types, values and exact bytes. They also cover how arrays and dictionaries wrap flagged
 * objects and streams in references, how `clear` empties containers and the streams they hold, and
 * which inputs the reader refuses or returns as null. The last test checks how the id generator
 * counts and how `unwrap` resolves references. Each test uses the `bytes` and `read` helpers,
 * which write through a `DataOutputStream` and read through the null singleton.
 */
package com.beltavia.pdf.api.objects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

public class ObjectModelTest
{

	private static byte[] bytes(PdfObject object) throws IOException
	{
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		object.write(new DataOutputStream(buffer));
		return buffer.toByteArray();
	}

	private static PdfObject read(byte[] data) throws IOException
	{
		return NullObject.INSTANCE.read(new DataInputStream(new ByteArrayInputStream(data)));
	}

	@Test
	public void writtenTreeReadsBackWithSameTypesAndValues() throws IOException
	{
		// The tree covers each readable kind: scalars, null, rectangle, three stream kinds and a
		// flagged dictionary inside an array.
		final DictionaryObject root = new DictionaryObject();
		root.put("Bool", new BooleanObject(true));
		root.put("Int", new IntegerObject(-42));
		root.put("Real", new RealObject(2.5));
		root.put("Title", new StringObject("Größe"));
		root.put("Null", NullObject.INSTANCE);
		root.put("MediaBox", new RectangleObject(0, 0, 595, 842));
		root.put("Stream", new StreamObject(new byte[] { 1, 2 }, StreamObject.COMPRESSION_FLATE));
		final FlateStreamObject flate = new FlateStreamObject(new byte[] { 3, 4, 5 });
		// A flate stream also acts as a dictionary; its filter entry must survive the round trip
		// next to the data.
		flate.put(FlateStreamObject.FILTER_KEY, new StringObject(FlateStreamObject.FLATE_DECODE));
		root.put("Contents", flate);
		root.put("Raw", new RawStreamObject(new byte[] { 6 }));
		final DictionaryObject font = new DictionaryObject();
		font.put("Name", new StringObject("F1"));
		// Flagging makes the array hold the font through a reference, which the read side must
		// rebuild.
		font.setFlagged();
		final ArrayObject array = new ArrayObject();
		array.add(font);
		root.put("Fonts", array);

		final byte[] written = bytes(root);
		final DictionaryObject back = (DictionaryObject) read(written);

		assertTrue(((BooleanObject) back.get("Bool")).getValue());
		assertEquals(-42, ((IntegerObject) back.get("Int")).getValue());
		assertEquals(2.5, ((RealObject) back.get("Real")).getValue(), 0);
		assertEquals("Größe", ((StringObject) back.get("Title")).getValue());
		assertSame(NullObject.INSTANCE, back.get("Null"));
		assertTrue(back.get("MediaBox") instanceof RectangleObject);
		assertTrue(back.get("Stream") instanceof StreamObject);
		// The flate stream, the raw stream and the flagged font are stored behind references, so
		// they are unwrapped with `getTarget` before checking. The plain `StreamObject` above is
		// not.
		final FlateStreamObject flateBack = (FlateStreamObject) ((IndirectReference) back.get("Contents")).getTarget();
		assertEquals(PdfObject.TYPE_FLATE_STREAM, flateBack.getType());
		assertArrayEquals(new byte[] { 3, 4, 5 }, flateBack.getData());
		assertEquals(FlateStreamObject.FLATE_DECODE, flateBack.get(FlateStreamObject.FILTER_KEY).toString());
		final PdfObject rawBack = ((IndirectReference) back.get("Raw")).getTarget();
		assertEquals(PdfObject.TYPE_RAW_STREAM, rawBack.getType());
		assertArrayEquals(new byte[] { 6 }, ((RawStreamObject) rawBack).getData());
		final PdfObject fontBack = ((IndirectReference) ((ArrayObject) back.get("Fonts")).get(0)).getTarget();
		assertTrue(fontBack.isFlagged());
		assertEquals("F1", ((DictionaryObject) fontBack).get("Name").toString());

		// Re-writing the read tree must give identical bytes, so reading may not drop, reorder or
		// rewrap anything, including dictionary key order.
		assertArrayEquals(written, bytes(back));
	}

	@Test
	public void containersHoldFlaggedObjectsAndStreamsThroughReferences()
	{
		final IntegerObject plain = new IntegerObject(1);
		final IntegerObject flagged = new IntegerObject(2);
		flagged.setFlagged();
		final FlateStreamObject flate = new FlateStreamObject(new byte[0]);
		final RawStreamObject raw = new RawStreamObject(new byte[0]);

		final ArrayObject array = new ArrayObject();
		array.add(plain);
		array.add(flagged);
		array.add(flate);
		array.add(raw);
		// Only unflagged non-stream values are stored as given. The flagged integer and both
		// stream kinds are wrapped in a new `IndirectReference`.
		assertSame(plain, array.get(0));
		assertSame(flagged, ((IndirectReference) array.get(1)).getTarget());
		assertSame(flate, ((IndirectReference) array.get(2)).getTarget());
		assertSame(raw, ((IndirectReference) array.get(3)).getTarget());

		final DictionaryObject dict = new DictionaryObject();
		dict.put("Plain", plain);
		dict.put("Flagged", flagged);
		dict.put("Flate", flate);
		assertSame(plain, dict.get("Plain"));
		assertSame(flagged, ((IndirectReference) dict.get("Flagged")).getTarget());
		assertSame(flate, ((IndirectReference) dict.get("Flate")).getTarget());

		final ArrayObject copy = new ArrayObject();
		copy.addAll(array);
		assertEquals(4, copy.size());
		// `addAll` and `putAll` copy the existing reference objects rather than wrapping them
		// again.
		assertSame(array.get(3), copy.get(3));
		final DictionaryObject dictCopy = new DictionaryObject();
		dictCopy.putAll(dict);
		assertTrue(dictCopy.containsKey("Plain") && dictCopy.containsKey("Flagged") && dictCopy.containsKey("Flate"));
		assertSame(dict.get("Flate"), dictCopy.get("Flate"));

		array.clear();
		dict.clear();
		assertEquals(0, array.size());
		assertTrue(dict.isEmpty());
		// Clearing the containers also releases the data of the stream they held, so `getData`
		// returns null afterwards.
		assertNull(flate.getData());
	}

	@Test
	public void readingRefusesWhatCannotBeRead() throws IOException
	{
		// Each header here is well formed (length 1, one body byte). These four types must still
		// be refused with `IllegalArgumentException`, not read.
		for (byte type : new byte[] { PdfObject.TYPE_REFERENCE, PdfObject.TYPE_ENCRYPTION,
			PdfObject.TYPE_MUTABLE_STREAM, PdfObject.TYPE_IMAGE_STREAM })
		{
			try
			{
				read(new byte[] { type, 0, 0, 0, 1, 0 });
				fail("type " + type);
			}
			catch (IllegalArgumentException expected)
			{}
		}
		// An unknown type byte yields null without reading any length.
		assertNull(read(new byte[] { 99 }));

		try
		{
			// `0xffffffff` is -1 as a signed int. The reader must reject it with an `IOException`
			// before reading a body; an `EOFException` would mean it tried to read one.
			read(new byte[] { PdfObject.TYPE_INTEGER, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff });
			fail("negative length");
		}
		catch (EOFException e)
		{
			fail("negative length must not be read as a short body");
		}
		catch (IOException expected)
		{}

		try
		{
			// The length says 5 but only two body bytes follow, so the body read runs out of
			// input.
			read(new byte[] { PdfObject.TYPE_INTEGER, 0, 0, 0, 5, 0, 0 });
			fail("short body");
		}
		catch (EOFException expected)
		{}
	}

	@Test
	public void idsCountUpAndUnwrapFollowsReferences()
	{
		// Ids start at the seed given and rise by one per call: 7, then 8.
		final ObjectIdGenerator generator = new ObjectIdGenerator(7);
		assertEquals(7, generator.nextId());
		assertEquals(8, generator.nextId());

		final StringObject target = new StringObject("x");
		// Two nested references are followed down to the same target object, and a non-reference
		// comes back as itself.
		assertSame(target, generator.unwrap(new IndirectReference(new IndirectReference(target))));
		assertSame(target, generator.unwrap(target));
	}

}
