/*
 * Keeps input settings in fields and in two parallel lists: buttons holds the names, and positions
 * holds one four-float array per button at the same index, so both lists must change together.
 * Only putButton adds entries and nothing removes them; the other methods set or clear single
 * fields, and the activity is only stored.
 */
package fentaZo.taCall.interpreterHa;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Input settings the engine sets and reads back through runtPrCom: buttons
 * (name, kind, position), their library and multiplier, and a few levels.
 */
class InputController {
    private final Activity activity;
    private final List<String> buttons = new ArrayList<>();
    private final List<float[]> positions = new ArrayList<>();
    private boolean state;
    private boolean paused;
    private boolean commandFlag;
    private int snapshotLevel;
    private int opaqueDefinition;
    private int serverValue;
    private float multiplier = 1.0f;
    private String padding = "";
    private String library = "";

    InputController(Activity activity) {
        this.activity = activity;
    }

    void setState(boolean value) {
        state = value;
    }

    void clearCommandFlag() {
        commandFlag = false;
    }

    void resume() {
        paused = false;
    }

    void reset() {
        paused = true;
    }

    void clearOffsets() {
        for (float[] position : positions) {
            position[1] = 0.0f;
            position[2] = 0.0f;
        }
    }

    void setSnapshotLevel(int level) {
        snapshotLevel = level;
    }

    void clearSnapshotLevel() {
        snapshotLevel = 0;
    }

    /**
     * Adds a button (or updates the one of that name) and returns its index.
     */
    int putButton(String buttonName, boolean discrete, float isTracking, float dx, float dy) {
        // The lookup uses equals, so a repeated name reuses its index: adding A, then B, then A
        // again returns 0, 1 and 0, and replaces A's array.
        int index = buttons.indexOf(buttonName);
        // Array layout is {isTracking, dx, dy, discrete as 1 or 0}; clearOffsets zeroes slots 1
        // and 2 of every entry.
        float[] position = new float[]{isTracking, dx, dy, discrete ? 1.0f : 0.0f};
        if (index < 0) {
            buttons.add(buttonName);
            positions.add(position);
            return buttons.size() - 1;
        }
        positions.set(index, position);
        return index;
    }

    void setPadding(String value) {
        padding = value;
    }

    void setCommandFlag() {
        commandFlag = true;
    }

    float getMultiplier() {
        return multiplier;
    }

    void setMultiplier(float value) {
        multiplier = value;
    }

    void setLibrary(String value) {
        library = value;
    }

    void setOpaqueDefinition(int value) {
        opaqueDefinition = value;
    }

    void setServerValue(int value) {
        serverValue = value;
    }
}
