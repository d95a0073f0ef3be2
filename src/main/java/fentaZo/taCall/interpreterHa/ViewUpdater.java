/*
 * Callback contract with one no-argument method, refresh, for implementers.
 */
package fentaZo.taCall.interpreterHa;

public interface ViewUpdater {

    public abstract void refresh();

}
