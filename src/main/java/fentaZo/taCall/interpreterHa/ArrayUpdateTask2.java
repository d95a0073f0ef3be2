/*
 * Carries arrays of indices, values and extra values as a Runnable; when run, it hands all three
 * unchanged to fusion.errorCode.updateValues in one call.
 */
package fentaZo.taCall.interpreterHa;

/** Task to pass arrays of indices and values on. */
class ArrayUpdateTask2 implements Runnable {
  final baseDeCo fusion;
  final int[] ids;
  final float[] values;
  final float[] extras;

  ArrayUpdateTask2(baseDeCo fusion, int[] ids, float[] values, float[] extras) {
    this.fusion = fusion;
    this.ids = ids;
    this.values = values;
    this.extras = extras;
  }

  @Override
  public void run() {
    fusion.errorCode.updateValues(ids, values, extras);
  }
}
