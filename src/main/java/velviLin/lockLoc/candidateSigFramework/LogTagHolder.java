package velviLin.lockLoc.candidateSigFramework;

class LogTagHolder {
    static final LogTag logTag = new LogTag();

    private LogTagHolder() {
    }
}
