package velviLin.lockLoc.common.logging;

import velviLin.lockLoc.cache.util.StringUtils;

/** Text check used beside this package's Logger. */
public final class MemoryFormatter {

    private MemoryFormatter() {
    }

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
