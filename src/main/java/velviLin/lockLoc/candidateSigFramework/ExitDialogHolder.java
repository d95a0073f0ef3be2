package velviLin.lockLoc.candidateSigFramework;

/**
 * Holds the single ExitDialog.
 */
class ExitDialogHolder {
    static final ExitDialog INSTANCE = new ExitDialog();

    private ExitDialogHolder() {
    }
}
