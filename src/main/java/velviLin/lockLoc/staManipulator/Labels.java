/*
 * Holds one shared tag string, decoded once at class load.
 */
package velviLin.lockLoc.staManipulator;

public class Labels {    
	public static final String TAG=stringcodec.StringDecoder.decodeKeyFirst((byte) -0x26, new byte[]{}, new byte[]{});
}
