/*
 * Holds six shared event name strings, each decoded by StringDecoder once when the class
 * initializes, so callers use the constants and never decode again. Each one passes the byte 114
 * to either the first-position or the middle-position decoder.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import stringcodec.StringDecoder;

public class TrackingEventNames {
    public static final String EVENT_KEY_1 = StringDecoder.decodeKeyFirst((byte) 114, new byte[] {  }, new byte[] {  });
    public static final String EVENT_KEY_2 = StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 114, new byte[] {  });
    public static final String EVENT_KEY_3 = StringDecoder.decodeKeyFirst((byte) 114, new byte[] {  }, new byte[] {  });
    public static final String EVENT_KEY_4 = StringDecoder.decodeKeyFirst((byte) 114, new byte[] {  }, new byte[] {  });
    public static final String EVENT_KEY_5 = StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 114, new byte[] {  });
    public static final String EVENT_KEY_6 = StringDecoder.decodeKeyFirst((byte) 114, new byte[] {  }, new byte[] {  });
}
