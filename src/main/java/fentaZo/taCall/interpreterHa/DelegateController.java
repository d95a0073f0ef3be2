/*
 * Plain holder of flags and values set through its methods; the activity is only stored. Two flags
 * meet in isShown: setSource turns shown on, reset and resume set and clear paused, and clear
 * turns shown off again along with the source, the delegated flag and the represented map.
 */
package fentaZo.taCall.interpreterHa;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * State the engine keeps on its delegate (loaded source, scale, shown and
 * delegated flags, represented names); runtPrCom forwards the engine's calls.
 */
class DelegateController {
    private final Activity activity;
    private String source = "";
    private float scale = 1.0f;
    private float reference = 0.0f;
    private boolean state;
    private boolean shown;
    private boolean delegated;
    private boolean paused;
    private int operand;
    private int events;
    private final Map<String, Boolean> represented = new HashMap<>();

    DelegateController(Activity activity) {
        this.activity = activity;
    }

    void setSource(String data) {
        source = data;
        shown = true;
    }

    float getSequenceValue() {
        return scale;
    }

    void setState(boolean value) {
        state = value;
    }

    void setDelegated() {
        delegated = true;
    }

    void resetOperand() {
        operand = 0;
    }

    void resume() {
        paused = false;
    }

    void reset() {
        paused = true;
    }

    void resetEvents() {
        events = 0;
    }

    void clear() {
        source = "";
        shown = false;
        delegated = false;
        represented.clear();
    }

    void putRepresented(String key, boolean value) {
        represented.put(key, value);
    }

    /**
     * True only after setSource and before clear, and only while not paused by reset; a fresh
     * controller returns false.
     */
    boolean isShown() {
        return shown && !paused;
    }

    /**
     * Both fields take the same value, so getSequenceValue returns it afterwards; before any call
     * it returns 1.0.
     */
    void setReference(float value) {
        reference = value;
        scale = value;
    }

    boolean isDelegated() {
        return delegated;
    }

    void clearRepresented() {
        represented.clear();
    }
}
