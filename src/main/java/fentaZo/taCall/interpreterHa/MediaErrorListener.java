/*
 * Handles MediaPlayer errors for a MediaPlayerHolder. It logs both error codes, clears the stored
 * position and duration, then offers the error to the holder's own error listener. If that
 * listener is absent or returns false and the view is attached to a window, it shows an alert. The
 * alert's title, message and button text come from resource identifiers looked up by name, and the
 * message depends on the error type. A DialogClickListener handles the button.
 */
package fentaZo.taCall.interpreterHa;

import decoder.StringDecoder;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.media.MediaPlayer;

import velviLin.lockLoc.cache.util.LogHelper;

class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final MediaPlayerHolder view;

    MediaErrorListener(MediaPlayerHolder holder) {
        this.view = holder;
    }

    @Override
    public boolean onError(MediaPlayer player, int errorType, int extra) {
        LogHelper.info(this.view.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}) + errorType + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58) + extra);
        // Both values become -1 because, after a failure, they no longer describe the player's
        // state.
        this.view.currentPosition = -1;
        this.view.duration = -1;
        // A delegate that returns true has taken the error itself, so no dialog is built.
        if (this.view.errorListener == null || !this.view.errorListener.onError(this.view.mediaPlayer, errorType, extra)) {
            // A null window token means the view is not attached to a window, and then no dialog
            // is built.
            if (this.view.getWindowToken() != null) {
                int messageId;
                Resources resources = this.view.activity.getResources();
                // A stream that is not valid for progressive playback gets a different message
                // resource from every other error type.
                if (errorType == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                    messageId = resources.getIdentifier(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}));
                } else {
                    messageId = resources.getIdentifier(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 58), StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}));
                }
                int title = resources.getIdentifier(StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}));
                int button = resources.getIdentifier(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 58, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 58, new byte[]{}));
                // Because the dialog cannot be cancelled, back presses and outside touches do not
                // dismiss it; it closes through its button.
                new AlertDialog.Builder(this.view.activity).setTitle(resources.getString(title)).setMessage(messageId).setPositiveButton(resources.getString(button), new DialogClickListener(this)).setCancelable(false).show();
            }
            // Both paths return true, which tells MediaPlayer the error was handled, so it does
            // not go on to call its completion listener.
            return true;
        }
        return true;
    }
}
