/*
 * Turns capture on or off for a GuardActivity, depending on whether the log directory from
 * DebugLogger.buildLogDirectory exists. If it does not exist, capture is enabled. If it does
 * exist, capture is enabled only when stlMemberwise.isLaunchedWithinDay returns true, and disabled
 * otherwise. Each branch writes a verbose log line. Any Throwable is caught, logged at debug level
 * and reported through assignmentBenefitBit.assoInf, so run never throws to the thread or executor
 * that runs it.
 */
package velviLin.lockLoc.candidateSigFramework;

import stringcodec.StringDecoder;

import java.io.File;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class FileCheckTask implements Runnable {
        /**
         * Used both to build the log directory path and as the target passed to setCaptureEnabled.
         */
        final GuardActivity source;

        FileCheckTask(GuardActivity source) {
            this.source = source;
        }

        @Override
        public void run() {
            try {
                // Constructing the File only wraps the path; nothing is created on disk, and the
                // object serves just the exists test below.
                File logfile = new File(DebugLogger.buildLogDirectory(source));
                if (!logfile.exists()) {
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x3e, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    (byte)0x3e,
                                    new byte[]{}));
                    // With no log directory present, capture is enabled without consulting the
                    // launch-time check.
                    assignmentBenefitBit.setCaptureEnabled(source, true);
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x3e, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{},
                                    (byte)0x3e));
                } else {
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                            (byte)0x3e, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    (byte)0x3e,
                                    new byte[]{}));

                    // With the directory present, the boolean from isLaunchedWithinDay alone picks
                    // between enabling and disabling capture.
                    if (stlMemberwise.isLaunchedWithinDay()) {
                        assignmentBenefitBit.setCaptureEnabled(source, true);
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                                (byte)0x3e, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{},
                                        (byte)0x3e));
                    } else {
                        assignmentBenefitBit.setCaptureEnabled(source, false);
                        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{},
                                (byte)0x3e, new byte[]{}),
                                StringDecoder.decode((byte)0x3e,
                                        new byte[]{},
                                        new byte[]{}));
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable also covers Errors; if the message is null, string
                // concatenation appends the text "null".
                DebugLogger.logDebug(StringDecoder.decode(new byte[]{},
                        (byte)0x3e, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{},
                                (byte)0x3e) + t.getMessage());
                // The failure is also reported through assoInf; if the exception came before
                // setCaptureEnabled, the capture setting keeps its previous value.
                assignmentBenefitBit.assoInf(StringDecoder.decode(new byte[]{},
                                new byte[]{},
                                (byte)0x3e),
                        StringDecoder.decode(new byte[]{},
                                (byte)0x3e,
                                new byte[]{}) + t.getMessage());
            }
        }
    }
