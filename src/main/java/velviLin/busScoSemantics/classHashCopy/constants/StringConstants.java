/*
 * Provides a fixed set of named string values, each computed once by a call into StringDecoder
 * when the class is initialized instead of written as a literal. Other code reads them only
 * through these public fields. Three decoder methods are used, and they differ only in where the
 * single key byte sits among the arguments: first, between the two arrays, or last. Every call
 * passes the same key value, so only the arrays change from field to field.
 */
package velviLin.busScoSemantics.classHashCopy.constants;

import resources.StringDecoder;

/**
 * The initializers are method calls, so these fields are not compile-time constants. javac does
 * not inline them into classes that read them. The first access to any one field runs all of the
 * decode calls below, in declaration order. If any call throws, class initialization fails with
 * ExceptionInInitializerError, and every later access to this class throws NoClassDefFoundError.
 */
public class StringConstants {
// @formatter:off
	public static final String text01 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	/**
	 * decodeLeadingKey takes the key byte before both arrays. A byte cannot stand in for a byte[]
	 * or the reverse, so passing the arguments in another variant's order fails to compile rather
	 * than running with swapped inputs.
	 */
	public static final String text02 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text03 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	/**
	 * decodeMiddleKey puts the key byte between the first and second arrays. Keep the two arrays
	 * in this order when editing, because both have the same type and the compiler cannot catch a
	 * swap between them.
	 */
	public static final String text04 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text05 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text06 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text07 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	/**
	 * decodeTrailingKey takes both arrays first and the key byte last. The same rule about the
	 * order of the two arrays applies here.
	 */
	public static final String text08 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text09 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text10 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text11 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text12 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text13 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text14 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text15 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text16 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text17 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text18 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text19 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text20 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text21 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text22 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	/**
	 * No initializer in this class refers to another field of the class. Adding a field whose
	 * value depends on a later one would read null during initialization, because fields are set
	 * strictly top to bottom.
	 */
	public static final String text23 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text24 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text25 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text26 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text27 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text28 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text29 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text30 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text31 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text32 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text33 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text34 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text35 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text36 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text37 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	/**
	 * String is immutable and these references are final, so callers may cache or share the values
	 * without copying them.
	 */
	public static final String text38 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text39 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text40 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text41 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text42 = StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 56, new byte[]{});
	public static final String text43 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text44 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text45 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text46 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text47 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text48 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text49 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	public static final String text50 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text51 = StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 56);
	public static final String text52 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	/**
	 * This is the last field. The formatter markers around the block keep each declaration on a
	 * single line, so it stays easy to match a field name to its decoder call.
	 */
	public static final String text53 = StringDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{});
	// @formatter:on
}
