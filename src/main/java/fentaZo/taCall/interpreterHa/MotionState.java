package fentaZo.taCall.interpreterHa;

class MotionState {
    public Vector2 end;
    final diEfficiency owner;
    public Vector2 start;
    public MotionVector velocity;

    MotionState(diEfficiency tool) {
        this.owner = tool;
        this.start = new Vector2(tool);
        this.end = new Vector2(tool);
        this.velocity = new MotionVector(tool);
    }
}
