/*
 * Holder class whose static field creates the one ConfirmDialog when the class is first loaded.
 */
package velviLin.lockLoc.candidateSigFramework;

/**
 * Holds the single ConfirmDialog.
 */
class ConfirmDialogHolder {
    static final ConfirmDialog INSTANCE = new ConfirmDialog();

    private ConfirmDialogHolder() {
    }
}
