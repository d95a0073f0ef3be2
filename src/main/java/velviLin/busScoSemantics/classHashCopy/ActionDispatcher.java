/*
 * Carries out one named action when run. The action string from the constructor is matched against
 * six known names, and each match leads to a different response: sending an Intent through the
 * host activity, opening a URL through AppRuntime, posting a message code to EventDispatcher, or
 * completing AppRuntime.splashCallback. run() reads linkPath once through stlMemberwise.imageSli
 * and then maps the action in two steps, a hash switch followed by a branch switch. Failures in
 * the branches that start activities or call the callback are caught, logged in most of them, and
 * end the run.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.assoInf.EventDispatcher;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.escapeInteScroll.DefaultPopupOverlay;

/**
 * Being a Runnable, the work happens only when run() is called, on whichever thread calls it.
 */
class ActionDispatcher implements Runnable {
    /**
     * Fixed at construction. run() calls hashCode and equals on it, so a null action throws
     * NullPointerException before any branch runs.
     */
    final String action;

    ActionDispatcher(String action) {
        this.action = action;
    }

    /**
     * linkPath is looked up once at the start. Cases 0, 3 and 4 test it, and each of them may
     * replace it with a second lookup before opening it as a URL. Cases 1, 2 and 5 ignore it.
     */
    @Override
    public void run() {
        DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]) + this.action);
        // The value may be null or empty. TextUtils.isEmpty treats both alike, and the branches
        // below rely on that.
        String linkPath = stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]));
        // map the action to a branch index, -1 when it is unknown
        char c = 65535;
        // The hash narrows the candidates and equals confirms the match, since two different
        // strings can share a hash. A failed equals leaves c at 65535, which is the char value of
        // -1 and matches none of the labels 0 to 5, so the action falls to default.
        switch (this.action.hashCode()) {
            case -1752090986:
                if (this.action.equals(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]))) {
                    c = 3;
                    break;
                }
                break;
            case -1371179664:
                if (this.action.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                    c = 0;
                    break;
                }
                break;
            case -1284305923:
                if (this.action.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                    c = 2;
                    break;
                }
                break;
            case 716725570:
                if (this.action.equals(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]))) {
                    c = 1;
                    break;
                }
                break;
            case 926873033:
                if (this.action.equals(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35))) {
                    c = 4;
                    break;
                }
                break;
            case 2138545338:
                if (this.action.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                    c = 5;
                    break;
                }
                break;
        }
        // Branch numbers come from the mapping above, not from the order of the hash cases. For
        // example, hash -1752090986 leads to branch 3.
        switch (c) {
            case 0:
                try {
                    // Case 0 has three outcomes. If linkPath equals a fixed value and
                    // hypMacroScroll() ends with a given suffix, DefaultPopupOverlay handles it.
                    // Otherwise, if linkPath does not equal a fixed value, an Intent is sent. Only
                    // when it does equal that value is a second lookup opened as a URL.
                    if (StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]).equals(linkPath) && stlMemberwise.hypMacroScroll().endsWith(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35))) {
                        DefaultPopupOverlay.getInstance().logInfo();
                        return;
                    } else if (TextUtils.isEmpty(linkPath) || !linkPath.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                        Context cActivity = AppRuntime.getHostActivity();
                        // The Intent has no component, only an action built from hypMacroScroll()
                        // plus a fixed suffix, so Android resolves the target by action. If
                        // nothing matches, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35), stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35)));
                        intent.setAction(stlMemberwise.hypMacroScroll() + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                        cActivity.startActivity(intent);
                        return;
                    } else {
                        linkPath = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35));
                        if (!TextUtils.isEmpty(linkPath)) {
                            AppRuntime.openUrl(linkPath);
                            return;
                        }
                        return;
                    }
                } catch (Exception e3) {
                    // Any exception here ends case 0 silently with no log, unlike cases 3 to 5,
                    // which log the message.
                    return;
                }
            case 1:
                // Cases 1 and 2 only post message codes 10 and 11 with no payload. They sit
                // outside any try, so a failure here propagates out of run().
                EventDispatcher.getInstance().sendMessage(10, null);
                return;
            case 2:
                EventDispatcher.getInstance().sendMessage(11, null);
                return;
            case 3:
                try {
                    Context mActivity = AppRuntime.getHostActivity();
                    Intent mintent;
                    // Case 3 tests containment first. When linkPath contains a fixed substring, an
                    // Intent with a fixed extra is sent. Otherwise the equals test below chooses
                    // between sending an Intent and opening a URL.
                    if (TextUtils.isEmpty(linkPath) || !linkPath.contains(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                        if (TextUtils.isEmpty(linkPath) || !linkPath.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                            mintent = new Intent();
                            // This imageSli overload also takes the activity as its second
                            // argument, unlike the one-argument calls in case 0.
                            mintent.putExtra(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35), stlMemberwise.imageSli(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]), mActivity));
                            mintent.setAction(stlMemberwise.hypMacroScroll() + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                            mActivity.startActivity(mintent);
                            return;
                        }
                        // Reached only when linkPath is non-empty and equals the fixed value. The
                        // second lookup replaces it, and an empty result ends the case with no
                        // action.
                        linkPath = stlMemberwise.imageSli(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]), mActivity);
                        if (!TextUtils.isEmpty(linkPath)) {
                            AppRuntime.openUrl(linkPath);
                            return;
                        }
                        return;
                    }
                    mintent = new Intent();
                    mintent.putExtra(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]));
                    mintent.setAction(stlMemberwise.hypMacroScroll() + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                    mActivity.startActivity(mintent);
                    return;
                } catch (Throwable t2) {
                    // Catching Throwable also covers Errors. The log appends getMessage(), which
                    // can be null and then shows as the text null.
                    DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35) + t2.getMessage());
                    return;
                }
            case 4:
                try {
                    Context mactivity = AppRuntime.getHostActivity();
                    // Case 4 makes the same three-way choice as case 3, but writes the containment
                    // test as a positive condition first.
                    if (!TextUtils.isEmpty(linkPath) && linkPath.contains(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                        Intent mitent = new Intent();
                        mitent.putExtra(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35));
                        mitent.setAction(stlMemberwise.hypMacroScroll() + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                        mactivity.startActivity(mitent);
                        return;
                    } else if (TextUtils.isEmpty(linkPath) || !linkPath.equals(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]))) {
                        Intent mitent = new Intent();
                        mitent.putExtra(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35), stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35), mactivity));
                        mitent.setAction(stlMemberwise.hypMacroScroll() + StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                        mactivity.startActivity(mitent);
                        return;
                    } else {
                        // As in case 3, the URL comes from a fresh two-argument lookup rather than
                        // the linkPath tested above.
                        linkPath = stlMemberwise.imageSli(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 35), mactivity);
                        if (!TextUtils.isEmpty(linkPath)) {
                            AppRuntime.openUrl(linkPath);
                            return;
                        }
                        return;
                    }
                } catch (Throwable t4) {
                    DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]) + t4.getMessage());
                    return;
                }
            case 5:
                DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]));
                try {
                    // onComplete() runs only if a callback is set. A null callback ends the run
                    // after the verbose log, and any failure inside the callback is caught and
                    // logged below.
                    if (AppRuntime.splashCallback != null) {
                        DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]));
                        AppRuntime.splashCallback.onComplete();
                        return;
                    }
                    return;
                } catch (Throwable t5) {
                    DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]) + t5.getMessage());
                    return;
                }
            default:
                // This also catches actions whose hash matched a case but whose equals check
                // failed. They only log the action name.
                DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) 35, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) 35, new byte[0]) + this.action);
                return;
        }
    }
}
