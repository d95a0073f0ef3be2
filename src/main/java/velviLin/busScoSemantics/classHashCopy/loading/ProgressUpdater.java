/*
 * Polling step for the splash progress. Each run reads a progress string through stlMemberwise,
 * parses it and passes it to SplashView.advanceProgress. It then schedules a UI-thread update of
 * the percent label and the bar animation. Finally it reposts the controller's tick runnable until
 * progress reaches 100. lastProgress, progress and the progress views are shared with SplashView
 * and its listeners.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import strings.StringDecoder;

import android.os.Handler;
import android.widget.TextView;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;

class ProgressUpdater implements Runnable {
    final SplashView controller;

    ProgressUpdater(SplashView splashView) {
        this.controller = splashView;
    }

    @Override
    public void run() {
        String string = stlMemberwise.imageSli(StringDecoder.decode(new byte[0], new byte[0], (byte) 117), this.controller.activity);
        boolean empty = StringUtils.isEmpty(string);
        // This default stays in place when parsing fails, so an unreadable value counts as 1
        // percent.
        int progress = 1;
        if (empty) {
            // If the stored value is empty, a second decoded string is used instead. If that is
            // empty too, this run changes nothing but still reschedules.
            string = StringDecoder.decodeSwapped(new byte[0], (byte) 117, new byte[0]);
        }
        if (!StringUtils.isEmpty(string)) {
            try {
                progress = Integer.parseInt(string);
            } catch (Exception e) {
                LogHelper.debug(StringDecoder.decode(new byte[0], new byte[0], (byte) 117), e.getMessage());
            }
            // The old value is saved before advanceProgress so the UI step can animate from the
            // old percent to the new one.
            this.controller.lastProgress = this.controller.progress;
            this.controller.advanceProgress(progress);
            // The UI step needs the bar image and layoutSpecs[3], whose width is the full 100
            // percent bar length.
            if (progress != this.controller.progress && this.controller.progressImage != null && this.controller.layoutSpecs[3] != null) {
                // The runnable reads controller fields when it runs on the UI thread, not when it
                // is posted, so it sees any later changes.
                this.controller.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ProgressUpdater.this.controller.percentText != null) {
                            TextView e = ProgressUpdater.this.controller.percentText;
                            StringBuilder sb = new StringBuilder();
                            sb.append(ProgressUpdater.this.controller.progress);
                            sb.append(StringDecoder.decode(new byte[0], new byte[0], (byte) -18));
                            e.setText(sb.toString());
                        }
                        // Once the previous percent is at or past 100, update listeners are
                        // removed from the animator and onFailure is called. With no animator,
                        // nothing further happens.
                        if (ProgressUpdater.this.controller.lastProgress >= 100) {
                            if (ProgressUpdater.this.controller.progressAnimator != null) {
                                ProgressUpdater.this.controller.progressAnimator.removeAllUpdateListeners();
                                ProgressUpdater.this.controller.onFailure();
                            }
                            return;
                        }
                        // Percent maps to pixels as width / 100 times percent. For example, a
                        // 400-pixel spec with lastProgress 20 and progress 45 animates from 80 to
                        // 180.
                        ProgressUpdater.this.controller.animateWidth((int) ((((double) ProgressUpdater.this.controller.layoutSpecs[3].width) / 100.0d) * ((double) ProgressUpdater.this.controller.lastProgress)), (int) ((((double) ProgressUpdater.this.controller.layoutSpecs[3].width) / 100.0d) * ((double) ProgressUpdater.this.controller.progress)));
                    }
                });
            }
        }
        // Keep polling until loading reaches 100%
        if (this.controller.progress < 100) {
            // With no handler nothing is reposted, so polling stops.
            Handler handler = this.controller.handler;
            if (handler != null) {
                handler.postDelayed(this.controller.tickRunnable, this.controller.progressDuration);
            }
        }
    }
}
