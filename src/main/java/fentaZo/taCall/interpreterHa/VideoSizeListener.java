/*
 * Keeps a MediaPlayerHolder's stored video width and height in step with the player, and fixes the
 * holder's surface buffer to that size.
 */
package fentaZo.taCall.interpreterHa;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    final MediaPlayerHolder holder;

    VideoSizeListener(MediaPlayerHolder mediaPlayerHolder) {
        this.holder = mediaPlayerHolder;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        // The size is read back from the player rather than taken from the callback arguments.
        this.holder.videoWidth = player.getVideoWidth();
        this.holder.videoHeight = player.getVideoHeight();
        // MediaPlayer reports 0 when the size is unknown or there is no video, so such sizes are
        // skipped: 0 by 480 leaves the surface alone, while 640 by 480 fixes it at 640 by 480.
        if (this.holder.videoWidth != 0 && this.holder.videoHeight != 0) {
            this.holder.getHolder().setFixedSize(this.holder.videoWidth, this.holder.videoHeight);
        }
    }
}
