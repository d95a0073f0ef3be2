package fentaZo.taCall.interpreterHa;

/**
 * First queued task of the screen: loads the engine, sets up the runtime bridge and takes the GL config
 * and the dialog handler the screen's views need.
 */
class CreateTask implements Runnable {
    final opPopScroll activity;

    CreateTask(opPopScroll activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadNativeLibrary();
        activity.handler = new DialogHandler(activity);
        runtPrCom.statusBenefit(activity);
        activity.eglConfig = opPopScroll.placBreakpoint();
    }
}
