package velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

/**
 * Listener for orientation sensor
 *
 */
public class OrientationSensorListener implements SensorEventListener {
    private Handler handler;
    private boolean invertOutput;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }

    public void setInvertOutput(boolean invertOutput) {
        this.invertOutput = invertOutput;
    }

    /**
     * Computes the device rotation in degrees (0..359) from the gravity vector,
     * or INVALID_ORIENTATION when the device lies too flat, and posts it to the handler.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float gx = -values[0];
        float gy = -values[1];
        float gz = -values[2];

        int rotation = INVALID_ORIENTATION;
        final float g2 = gx * gx + gy * gy;
        // only compute an angle when the device is not lying (nearly) flat
        if ((g2 * 4) >= (gz * gz)) {
            float angle = (float) Math.atan2(-gy, gx);
            rotation  = 90 - Math.round(angle * 57.29578F);
            while (rotation >= 360) {
                rotation -= 360;
            }
            while (rotation < 0) {
                rotation += 360;
            }
        }

        if (handler != null) {
            handler.obtainMessage(888, rotation,
                    invertOutput ? MODE_ZERO : MODE_ONE).sendToTarget();
        }
    }

    /**
     * Accuracy changed, but we don't care
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static final int INVALID_ORIENTATION = -1;

    private static final String EMPTY_TEXT = "";
    private static final int MODE_ZERO = 0;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
}
