/*
 * Groups three MotionVector values, start, velocity and acceleration, each created at zero and
 * tied to the same diEfficiency owner.
 */
package fentaZo.taCall.interpreterHa;

class MotionState {
    public MotionVector acceleration;
    final diEfficiency owner;
    public MotionVector start;
    public MotionVector velocity;

    MotionState(diEfficiency tool) {
        this.owner = tool;
        this.start = new MotionVector(tool);
        this.acceleration = new MotionVector(tool);
        this.velocity = new MotionVector(tool);
    }
}
