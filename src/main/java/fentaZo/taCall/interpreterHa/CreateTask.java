package fentaZo.taCall.interpreterHa;

/**
 * First queued task of the screen: loads the engine, takes the GL config the GL view is made with, sets up the
 * dialog handler and the engine's view helper, then attaches the runtime bridge.
 */
class CreateTask implements Runnable {
    final opPopScroll activity;

    CreateTask(opPopScroll activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadNativeLibrary();
        activity.eglConfig = opPopScroll.placBreakpoint();
        activity.handler = new DialogHandler(activity);
        activity.saveHelper = new ideIlliSave(activity.contentFrame);
        runtPrCom.statusBenefit(activity);
    }
}
