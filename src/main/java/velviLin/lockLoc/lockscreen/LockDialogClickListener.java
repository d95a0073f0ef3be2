package velviLin.lockLoc.lockscreen;

import android.content.Context;
import android.content.DialogInterface;

class LockDialogClickListener implements DialogInterface.OnClickListener {

	
	final MessageUtils messageUtils;
	
	final Context context;
	
	
	
	LockDialogClickListener(MessageUtils messageUtils, Context context) {
		super();
		this.messageUtils = messageUtils;
		this.context = context;
	}



	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppController.getInstance().exitApp(context);


	}

}
