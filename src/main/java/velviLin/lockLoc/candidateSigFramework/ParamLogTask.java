/*
 * Normalises three optional strings, logs them, and passes them to slidCoBit.ranPareLock. Each
 * null or empty input becomes "" first, so the callee always receives non-null strings. The order
 * is fixed: an opening info line, one verbose line per value with the value appended, the
 * ranPareLock call, then a closing info line.
 */
package velviLin.lockLoc.candidateSigFramework;

import android.text.TextUtils;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

    class ParamLogTask implements Runnable {
        final String title;
        final String subtitle;
        final String detail;

        ParamLogTask(String title, String subtitle, String detail) {
            this.title = title;
            this.subtitle = subtitle;
            this.detail = detail;
        }

        @Override
        public void run() {
            // empty values are passed on as ""
            String titleText = "";
            // TextUtils.isEmpty is true for both null and "", so title == null gives titleText "",
            // while title "abc" gives "abc"; the same rule applies to the two lines below.
            titleText = !TextUtils.isEmpty(title) ? title : titleText;
            String subtitleText = "";
            subtitleText = !TextUtils.isEmpty(subtitle) ? subtitle : subtitleText;
            String detailText = "";
            detailText = !TextUtils.isEmpty(detail) ? detail : detailText;
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode((byte)0x70,
                            new byte[]{},
                            new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{},
                            (byte)0x70) + titleText);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{},
                            (byte)0x70) + subtitleText);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{},
                            (byte)0x70) + detailText);
            // Runs only after all three values are normalised; the closing info line after it is
            // written only if this call returns without throwing.
            slidCoBit.ranPareLock(titleText, subtitleText, detailText);
            DebugLogger.logInfo(StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            (byte)0x70, new byte[]{}));
        }
    }
