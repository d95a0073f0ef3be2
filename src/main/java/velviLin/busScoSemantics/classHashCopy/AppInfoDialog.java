/*
 * Builds and shows a non-cancelable alert dialog on the host activity, with the app's own icon and
 * label as icon and title and localized strings for the message and both buttons. Both buttons get
 * a DismissClickListener tied to this runnable. The dialog is shown only while the activity is not
 * finishing. After showing, its window width is set to a fraction of the screen width, and any
 * failure in showing or resizing is logged and swallowed. Past the finishing check, the overlay
 * callbacks' onShown runs if set, even when showing failed.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class AppInfoDialog implements Runnable {
    @Override
    public void run() {
        // The host activity supplies both the PackageManager and the dialog's context, so every
        // later step depends on it.
        Activity currentActivity = AppRuntime.getHostActivity();
        PackageManager pm = currentActivity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        // 设置图标
        builder.setIcon(pm.getApplicationIcon(currentActivity.getApplicationInfo()));
        // 设置标题
        builder.setTitle(pm.getApplicationLabel(currentActivity.getApplicationInfo()));
        // 设置消息
        builder.setMessage(stlMemberwise.getLocalizedValue(StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}), currentActivity));
        // 点击对话框外部不消失
        builder.setCancelable(false);
        builder.setNegativeButton(stlMemberwise.getLocalizedValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), currentActivity), new DismissClickListener(this));
        builder.setPositiveButton(stlMemberwise.getLocalizedValue(StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}), currentActivity), new DismissClickListener(this));
        // 创建、显示对话框
        Dialog dialog = builder.create();
        // Android does not allow a dialog to be shown on a finishing activity, so this check skips
        // the show, the resize and the callback in that case.
        if (!currentActivity.isFinishing()) {
            DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53) + currentActivity.isFinishing());

            try {
                // The width is changed only after show(), so the attributes written below are
                // applied to the window that is already displayed.
                dialog.show();
                //获取WindowManager
                WindowManager wm = (WindowManager) currentActivity.getSystemService(StringDecoder.decodeKeyFirst((byte) -53, new byte[]{}, new byte[]{}));
                //得到DisplayMetrics对象
                DisplayMetrics dm = new DisplayMetrics();
                //然后应用getDefaultDisplay()方法，获取屏幕的宽和高
                wm.getDefaultDisplay().getMetrics(dm);

                android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

                // Portrait screens get 90% of the width and landscape screens get 50%. For
                // example, 1080x2340 gives 972 and 2340x1080 gives 1170. A square screen takes the
                // else branch.
                if (dm.heightPixels > dm.widthPixels) {
                    params.width = (int) (dm.widthPixels * 0.9);
                } else {
                    params.width = (int) (dm.widthPixels * 0.5);
                }
                DebugLogger.logInfo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}) + dm.widthPixels + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53) + params.width);
                dialog.getWindow().setAttributes(params);
            } catch (Exception e) {
                DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}) + e.toString());
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), e.getMessage());
            }

            // This runs after the try block whether or not show() succeeded.
            if (stlMemberwise.overlayCallbacks != null) {
                stlMemberwise.overlayCallbacks.onShown();
            }
        } else {
            // When the activity is finishing, nothing is shown and onShown is not called; only the
            // state is logged.
            DebugLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -53, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -53) + currentActivity.isFinishing());
        }
    }
}
