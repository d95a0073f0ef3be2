/*
 * Polls a progress value for a SplashView and drives its progress animation from it. Each run
 * fetches a string through stlMemberwise.imageSli using the target's activity, falls back to a
 * second decoded string when that is blank, and parses it into an int. The int is passed to
 * setProgress, and the run also updates the target's lastProgress, progress, countView and
 * animator state. While progress stays under 100, the run reposts the target's progressRunnable on
 * the target's handler after progressDuration.
 */
package velviLin.busScoSemantics.classHashCopy.animoverlay;

import android.os.Handler;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.StringUtils;

class ProgressUpdater implements Runnable {
    ProgressUpdater(SplashView splashView) {
        this.target = splashView;
    }

    final SplashView target;
    @Override
    public void run() {
        String progressResult = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -53),
                this.target.activity);
        // Defaults to 1, so a string that fails to parse still passes 1 to setProgress.
        int progress = 1;
        if (StringUtils.isBlank(progressResult)) {
            progressResult = StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -53, new byte[] {});
        }

        if (!StringUtils.isBlank(progressResult)) {
            try {
                progress = Integer.parseInt(progressResult);
            } catch (Exception e) {
                DebugLogger.logDebug(StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -53), e.getMessage());
            }
            // Saves the value from before setProgress, so the animation below starts from where
            // the previous update left the bar.
            this.target.lastProgress = this.target.progress;
            this.target.setProgress(progress);
            if (progress != this.target.progress) {

                if (this.target.progressImageView != null && this.target.configs[3] != null) {

                    // 在主线程上执行进度动画
                    this.target.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (target.countView != null) {
                                target.countView.setText(target.progress + StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -14));
                            }
                            // This compares the previous value, not the new one. Otherwise it
                            // converts percentages into positions along configs[3].size: for a
                            // size of 500, going from 20 to 40 animates from 100 to 200.
                            if (target.lastProgress >= 100) {
                                // onFinish is only reached when an animator exists; listeners are
                                // removed first so no further updates fire on it.
                                if (target.progressAnimator != null) {
                                    target.progressAnimator.removeAllUpdateListeners();
                                    target.onFinish();
                                }
                            } else {
                                // 使用计算出的进度位置设置动画
                                target.startProgressAnimation((int) (target.configs[3].size / 100.0 *
                                                target.lastProgress),
                                        (int) (target.configs[3].size / 100.0 *
                                                target.progress));
                            }
                        }
                    });
                }
            }
        }

        // Polling stops once progress reaches 100, or if the target has no handler.
        if (this.target.progress < 100) {
            Handler handler = this.target.handler;
            if (handler != null) {
                handler.postDelayed(this.target.progressRunnable, this.target.progressDuration);
            }
        }
    }

}
