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
        DialogHelper.createBuilder();
        DebugLogger.logInfo(DialogHelper.class.getName(),
                            StringDecoder.decode((byte) 79, new byte[]{}, new byte[]{}) + message);
        DialogHelper.dialogBuilder.setPositiveButton(message, new PositiveClickListener(this));
    }
}
