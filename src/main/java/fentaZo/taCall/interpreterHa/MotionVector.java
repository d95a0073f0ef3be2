/*
 * Mutable three-component float vector that starts at the origin and keeps a reference to its
 * diEfficiency owner.
 */
package fentaZo.taCall.interpreterHa;

class MotionVector {
    final diEfficiency owner;
    public float x;
    public float y;
    public float z;

    MotionVector(diEfficiency tool) {
        this.owner = tool;
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }
}
