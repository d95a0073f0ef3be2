/*
 * Interface of four no-argument void callbacks that each implementer must supply.
 */
package velviLin.lockLoc.callbacks;

public interface LifecycleCallbacks {

    void baInte();
    void onPhaseTwo();
    void onPhaseThree();
    void onPhaseFour();

}
