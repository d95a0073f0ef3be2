/*
 * Runnable that calls markFirstUse with the owner's own loader key, then saveAndFinish.
 */
package app.ads.max;

class SaveAndFinishTask implements Runnable {
    final AdSlotBase owner;
    SaveAndFinishTask(AdSlotBase o) { owner = o; }
    @Override public void run() {
        owner.markFirstUse(owner.getLoaderKey());
        owner.saveAndFinish();
    }
}
