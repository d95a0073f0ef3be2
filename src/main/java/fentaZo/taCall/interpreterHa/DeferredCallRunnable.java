/*
 * Holds a method name so the owner's handler executes it later, on whichever thread runs this
 * Runnable.
 */
package fentaZo.taCall.interpreterHa;

class DeferredCallRunnable implements Runnable
{
    final CallScheduler owner;
    final String method;

    DeferredCallRunnable(final CallScheduler owner, final String method) {
        this.owner = owner;
        this.method = method;
    }

    @Override
    public void run() {
        this.owner.handler.executeTask(this.method);
    }
}
