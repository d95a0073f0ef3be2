/*
 * Four ascending integer priority codes, from LEVEL_NONE at 0 to LEVEL_REQUEST at 3.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

public class PriorityLevels {
    public static int LEVEL_NONE = 0;
    public static int LEVEL_LOW = LEVEL_NONE + 1;
    public static int LEVEL_HIGH = LEVEL_NONE + 2;
    public static int LEVEL_REQUEST = LEVEL_NONE + 3;
}
