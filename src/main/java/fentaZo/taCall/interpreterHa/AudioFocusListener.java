/*
 * Reacts to audio focus changes by running a matching task on the main thread for full loss,
 * transient loss, duck or gain; any other code is ignored.
 */
package fentaZo.taCall.interpreterHa;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
    @Override
    public void onAudioFocusChange(final int focusChange) {
        // -1, -2, -3 and 1 are AudioManager's loss, transient loss, can-duck loss and gain codes.
        if (focusChange == -1) {
            HostActivity.runOnMainThread(new AudioLossTask(this));
        }
        else if (focusChange == -2) {
            HostActivity.runOnMainThread(new AudioTransientLossTask(this));
        }
        else if (focusChange == -3) {
            HostActivity.runOnMainThread(new AudioDuckTask(this));
        }
        else if (focusChange == 1) {
            HostActivity.runOnMainThread(new AudioGainTask(this));
        }
    }
}
