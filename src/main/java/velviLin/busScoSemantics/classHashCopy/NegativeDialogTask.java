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
        DialogHelper.createBuilder();
        DebugLogger.logInfo(DialogHelper.class.getName(),
                            StringDecoder.decodeMiddle(new byte[]{}, (byte) 79, new byte[]{}) + message);
        DialogHelper.dialogBuilder.setNegativeButton(message, new NegativeClickListener(this));
        DialogHelper.dialogBuilder.setOnCancelListener(new CancelListener(this));
    }
}
