package velviLin.busScoSemantics.classHashCopy.blockImmutability;

class RetryRunnable implements Runnable {
    final ReportThread owner;

    RetryRunnable(ReportThread reportThread) {
        this.owner = reportThread;
    }

    @Override
    public void run() {
        ReportThread reportThread = this.owner;
        reportThread.manager.flushReports(reportThread.appContext);
    }
}
