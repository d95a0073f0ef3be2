/*
 * Holds one index and two floats as a Runnable; running it passes them to
 * fusion.errorCode.updateValue wherever the task is executed.
 */
package fentaZo.taCall.interpreterHa;

/** Task to set a value. */
class ValueUpdateTask implements Runnable {
  final baseDeCo fusion;
  final int index;
  final float value;
  final float second;

  ValueUpdateTask(baseDeCo fusion, int index, float value, float second) {
    this.fusion = fusion;
    this.index = index;
    this.value = value;
    this.second = second;
  }

  @Override
  public void run() {
    fusion.errorCode.updateValue(index, value, second);
  }
}
