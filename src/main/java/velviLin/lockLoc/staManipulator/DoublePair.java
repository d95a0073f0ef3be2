/*
 * Holds two mutable Double values, both -1.0 in a new instance, which callers read or replace
 * through plain getters and setters.
 */
package velviLin.lockLoc.staManipulator;

public class DoublePair {
    private Double first;
    private Double second;

    public DoublePair() {
        this.second = (this.first = -1.0);
    }

    public Double getFirst() {
        return this.first;
    }

    public void setFirst(Double first) {
        this.first = first;
    }

    public Double getSecond() {
        return this.second;
    }

    public void setSecond(Double second) {
        this.second = second;
    }
}
