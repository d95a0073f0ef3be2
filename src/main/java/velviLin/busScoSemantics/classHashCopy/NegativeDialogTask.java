package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class NegativeDialogTask implements Runnable
{
    final String message;

    NegativeDialogTask(String message)
    {
        this.message = message;
    }

    @Override
    public void run()
    {
        overIconGam.ensureDialogBuilder();
        DebugLogger.logInfo(overIconGam.class.getName(),
                            StringDecoder.decodeMiddle(new byte[]{}, (byte) 79, new byte[]{}) + message);
        overIconGam.dialogBuilder.setNegativeButton(message, new CancelListener(this));
        overIconGam.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}
