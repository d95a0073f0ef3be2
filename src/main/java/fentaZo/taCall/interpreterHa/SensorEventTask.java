/*
 * Carries one three-axis sensor reading with its time in milliseconds and, when run, forwards all
 * four values to diEfficiency.associatedIteDistributed.
 */
package fentaZo.taCall.interpreterHa;

class SensorEventTask implements Runnable {
	final float x;
	final float y;
	final float z;
	final long timeMillis;

	SensorEventTask(float x, float y, float z, long timeMillis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.timeMillis = timeMillis;
	}

	@Override
	public void run() {
		diEfficiency.associatedIteDistributed(x, y, z, timeMillis);
	}
}
