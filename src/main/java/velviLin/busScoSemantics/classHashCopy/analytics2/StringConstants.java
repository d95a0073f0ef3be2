/*
 * Holds six string constants that StringDecoder decodes once, in the static initializer, when the
 * class is first loaded, so every later read returns the already decoded value.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import resources.StringDecoder;

public class StringConstants {
    public static final String LOG_PREFIX;

    public static final String EVENT_PREFIX;

    public static final String ACTION_NAME;

    public static final String TITLE_TEXT;

    public static final String BUTTON_TEXT;

    public static final String MESSAGE_TAG;

    static {
        // The byte key sits in a different argument position across these calls, and each position
        // selects a different StringDecoder overload.
        LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -53);
        EVENT_PREFIX = StringDecoder.decode(new byte[]{}, (byte) -53, new byte[]{});
        ACTION_NAME = StringDecoder.decode(new byte[]{}, (byte) -53, new byte[]{});
        TITLE_TEXT = StringDecoder.decode((byte) -53, new byte[]{}, new byte[]{});
        BUTTON_TEXT = StringDecoder.decode(new byte[]{}, (byte) -53, new byte[]{});
        MESSAGE_TAG = StringDecoder.decode(new byte[]{}, (byte) -53, new byte[]{});
    }
}
