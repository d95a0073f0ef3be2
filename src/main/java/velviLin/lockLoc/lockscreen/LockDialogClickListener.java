/*
 * A dialog click handler that, for any button, dismisses the dialog and then asks the
 * ActivityController singleton to exit the app using the stored context.
 */
package velviLin.lockLoc.lockscreen;

import android.content.Context;
import android.content.DialogInterface;

import velviLin.lockLoc.activity.ActivityController;
import velviLin.lockLoc.activity.MessageUtil;

class LockDialogClickListener implements DialogInterface.OnClickListener {

	
	final MessageUtil messageUtils;
	
	final Context context;
	
	
	
	LockDialogClickListener(MessageUtil messageUtils, Context context) {
		super();
		this.messageUtils = messageUtils;
		this.context = context;
	}



	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so every button leads to the same exit.
		dialog.dismiss();
		ActivityController.getInstance().exitApp(context, false);


	}

}
