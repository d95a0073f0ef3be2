/*
 * Copies each MediaPlayer buffering update into the owning holder's bufferPercent field,
 * overwriting the previous value, so the holder holds the latest reported percentage.
 */
package fentaZo.taCall.interpreterHa;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener
{
    final MediaPlayerHolder owner;

    BufferingUpdateListener(final MediaPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        this.owner.bufferPercent = percent;
    }
}
