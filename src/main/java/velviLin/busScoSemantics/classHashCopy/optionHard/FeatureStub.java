/*
 * Placeholder feature object that holds a context and a name. start, stop, setTarget and reset do
 * nothing, isSupported always returns false and isEnabled always returns true, so callers get
 * fixed answers whatever they pass.
 */
package velviLin.busScoSemantics.classHashCopy.optionHard;

import decoder.StringDecoder;

import android.content.Context;

/**
 * Feature stub
 *
 */
public class FeatureStub {

    private final static String TAG = StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) 30,
            new byte[]{});
    private String name;
    private Context context;

    public FeatureStub(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public void start() {
    }

    public void stop() {
    }

    public boolean isEnabled() {
        return true;
    }

    public void setTarget(String targetPackage) {
    }

    public void reset() {
    }

}
