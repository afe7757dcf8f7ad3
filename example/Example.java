/*
 * Builds a small page dictionary, writes it to the file named by the first argument, reads it back
 * through the type-dispatching reader and prints each entry with its runtime class and a readable
 * form. The page holds a string, a rectangle, a flate stream and an array of integers. The stream
 * comes back wrapped in a reference, so each value is unwrapped before `describe` turns it into
 * text.
 */
import com.beltavia.pdf.api.objects.*;

import java.io.*;
import java.util.Iterator;

/**
 * Beispiel: schreibt ein kleines Page Dictionary in eine Datei und liest es wieder ein.
 */
public class Example
{

	public static void main(String[] args) throws IOException
	{
		final DictionaryObject page = new DictionaryObject();
		page.put("Type", new StringObject("Page"));
		page.put("MediaBox", new RectangleObject(0, 0, 595, 842));
		page.put("Contents", new FlateStreamObject("BT /F1 12 Tf (Hallo) Tj ET".getBytes("UTF-8")));
		final ArrayObject widths = new ArrayObject();
		for (int width : new int[] { 250, 500, 750 })
			widths.add(new IntegerObject(width));
		page.put("Widths", widths);

		// `args[0]` must be given; without it this line throws before any file is opened.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(args[0])))
		{
			page.write(out);
		}
		final DictionaryObject back;
		try (DataInputStream in = new DataInputStream(new FileInputStream(args[0])))
		{
			// `read` is called on the null singleton only as an entry point: it picks the object
			// type from the leading type byte, so the cast holds because a dictionary was written.
			back = (DictionaryObject) NullObject.INSTANCE.read(in);
		}

		final ObjectIdGenerator ids = new ObjectIdGenerator(1);
		for (Iterator<String> keys = back.keys(); keys.hasNext();)
		{
			final String key = keys.next();
			// Streams placed in a dictionary come back behind an `IndirectReference`. `unwrap`
			// follows such chains to the target and returns other values unchanged, so "Contents"
			// prints as a `FlateStreamObject`. The generator's id counter is not used here.
			final PdfObject value = ids.unwrap(back.get(key));
			System.out.println(key + ": " + value.getClass().getSimpleName() + " " + describe(value));
		}
	}

	private static String describe(PdfObject value) throws IOException
	{
		if (value instanceof FlateStreamObject)
			return new String(((FlateStreamObject) value).getData(), "UTF-8");
		if (value instanceof RectangleObject)
		{
			// RectangleObject hat keine Getter: die Ecken aus der geschriebenen Form lesen (Typ und Laenge ueberspringen)
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			value.write(new DataOutputStream(bytes));
			final DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			in.skipBytes(5);
			// The four ints are read in the order `RectangleObject.write` emits them.
			return "[ " + in.readInt() + " " + in.readInt() + " " + in.readInt() + " " + in.readInt() + " ]";
		}
		if (!(value instanceof ArrayObject))
			return value.toString();
		final StringBuilder text = new StringBuilder("[");
		// Nested arrays recurse. An element wrapped in a reference falls through to `toString`,
		// because only the top-level value was unwrapped.
		for (Iterator<PdfObject> items = value.iterator2(); items.hasNext();)
			text.append(' ').append(describe(items.next()));
		return text.append(" ]").toString();
	}

}
