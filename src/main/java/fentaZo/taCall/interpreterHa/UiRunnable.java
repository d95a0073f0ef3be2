package fentaZo.taCall.interpreterHa;

import android.widget.Toast;

/**
 * Shows a short message of the engine on the UI thread.
 */
class UiRunnable implements Runnable {
    final String message;

    UiRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(runtPrCom.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
