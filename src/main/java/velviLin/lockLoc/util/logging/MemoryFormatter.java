package velviLin.lockLoc.util.logging;

import velviLin.lockLoc.cache.util.StringUtils;

/** Text check used beside this package's Logger. */
public final class MemoryFormatter {

    private MemoryFormatter() {
    }

    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
