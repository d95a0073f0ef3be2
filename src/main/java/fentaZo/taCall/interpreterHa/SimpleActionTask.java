/*
 * Runnable that passes its name and slot number, unchanged, to the static
 * TaskQueue.explicitSlotForwarding when it runs.
 */
package fentaZo.taCall.interpreterHa;

class SimpleActionTask implements Runnable {
    final String name;
    final int slot;

    SimpleActionTask(String name, int slot) {
        this.name = name;
        this.slot = slot;
    }

    @Override
    public void run() {
        TaskQueue.explicitSlotForwarding(this.name, this.slot);
    }
}
