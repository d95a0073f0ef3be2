package velviLin.busScoSemantics.classHashCopy;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class PositiveDialogTask implements Runnable
{
    final String message;

    PositiveDialogTask(String message)
    {
        this.message = message;
    }

    @Override
    public void run()
    {
        overIconGam.ensureDialogBuilder();
        DebugLogger.logInfo(overIconGam.class.getName(),
                            StringDecoder.decode((byte) 79, new byte[]{}, new byte[]{}) + message);
        overIconGam.dialogBuilder.setPositiveButton(message, new ConfirmClickListener(this));
    }
}
