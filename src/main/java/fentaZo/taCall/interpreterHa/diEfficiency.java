/*
 * Listens to the device motion sensors and keeps their latest values in one shared MotionState and
 * two raw arrays. After construction, startListening registers the accelerometer, linear
 * accelerometer and gyroscope, while paneDead adds the magnetometer separately. onSensorChanged
 * routes each event by sensor type, and accelerometer events are also remapped to screen axes and
 * handed to runtPrCom.runOnUi as a SensorEventTask. setUpdateInterval changes the delay by
 * unregistering and re-registering, and stopListening drops every sensor.
 */
package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Keeps the latest readings of the motion sensors and passes accelerometer
 * values, adjusted to the screen orientation, on to baseDeCo.
 */
public class diEfficiency implements SensorEventListener {
    private static final String TAG = "diEfficiency";

    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor linearAccelerometer;
    private final Sensor gyroscope;
    private final int displayOrientation;
    /**
     * Raw, unremapped copy of the latest accelerometer x, y, z, overwritten on each accelerometer
     * event.
     */
    final float accelValues[] = new float[3];
    /**
     * Stays all zero until paneDead registers the magnetometer and a field event arrives.
     */
    final float magneticValues[] = new float[3];

    static final float FILTER_ALPHA = 0.25f;

    /**
     * 1 equals SensorManager.SENSOR_DELAY_GAME; after setUpdateInterval it holds a period in
     * microseconds instead.
     */
    private int samplingDelay = 1;

    private MotionState readings = new MotionState(this);

    public diEfficiency(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode((byte) -82,
                new byte[]{}, new byte[]{}));
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        linearAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        WindowManager wm = (WindowManager) context.getSystemService(
                StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -82));
        // Read once here; the per-event rotation check in onSensorChanged covers later turns of
        // the screen.
        displayOrientation = wm.getDefaultDisplay().getOrientation();
    }

    public void startListening() {
        sensorManager.registerListener(this, accelerometer, samplingDelay);
        sensorManager.registerListener(this, linearAccelerometer, samplingDelay);
        sensorManager.registerListener(this, gyroscope, samplingDelay);
    }

    /**
     * Changes the sensitivity (update interval/delay) between sensor readings.
     *
     * @param seconds the new delay, in seconds.
     */
    public void setUpdateInterval(float seconds) {
        // convert seconds to microseconds
        samplingDelay = (int) (seconds * 1E06F);
        // A new delay only takes effect on registration, hence the re-register; 0.02 seconds
        // becomes 20000 microseconds.
        stopListening();
        startListening();
    }

    public MotionState getReadings() {
        return readings;
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        final int type = event.sensor.getType();
        int orientation = 0;

        // Retrieve our values
        if (type == Sensor.TYPE_LINEAR_ACCELERATION) {
            readings.start.x = event.values[0];
            readings.start.y = event.values[1];
            readings.start.z = event.values[2];
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope rates arrive in radians per second and are stored in degrees, so 1.0
            // becomes about 57.3.
            readings.velocity.x = (float) Math.toDegrees(event.values[0]);
            readings.velocity.y = (float) Math.toDegrees(event.values[1]);
            readings.velocity.z = (float) Math.toDegrees(event.values[2]);
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            readings.acceleration.x = x;
            readings.acceleration.y = y;
            readings.acceleration.z = z;

            accelValues[0] = x;
            accelValues[1] = y;
            accelValues[2] = z;

            // Axis swap when the display is not at rotation 0: landscape with x=1, y=2 gives
            // x2=-2, y2=1; portrait gives x2=2, y2=-1.
            float x2 = x;
            float y2 = y;
            orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE
                    && displayOrientation != Surface.ROTATION_0) {
                x2 = -y;
                y2 = x;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT
                    && displayOrientation != Surface.ROTATION_0) {
                x2 = y;
                y2 = -x;
            }
            int screenRotation = runtPrCom.getActivity().getWindowManager()
                    .getDefaultDisplay().getRotation();
            // Values 2 and 3 are Surface.ROTATION_180 and ROTATION_270; both axes flip, so (-2, 1)
            // becomes (2, -1).
            if (screenRotation == 2 || screenRotation == 3) {
                x2 = -x2;
                y2 = -y2;
            }
            // Only x and y are remapped; z and the nanosecond timestamp pass through unchanged.
            runtPrCom.runOnUi(new SensorEventTask(x2, y2, z, event.timestamp));
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues[0] = event.values[0];
            magneticValues[1] = event.values[1];
            magneticValues[2] = event.values[2];
        }

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public static native void associatedIteDistributed(
            float x, float y, float z, long timestamp);

    /**
     * The magnetometer joins only here, using the current delay; setUpdateInterval re-registers
     * via startListening and so drops it again.
     */
    public void paneDead() {
        sensorManager.registerListener(this, magnetometer, samplingDelay);
    }
}
