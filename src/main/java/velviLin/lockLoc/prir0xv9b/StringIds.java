/*
 * Holds nine public static int resource IDs, each assigned in the static initializer when the
 * class is first initialized.
 */
package velviLin.lockLoc.prir0xv9b;

/**
 * Resource ID constants.
 */
public final class StringIds {
    /**
     * These fields are not final, so they are not compile-time constants, and any code can
     * reassign them after loading.
     */
    public static int stringIdA;
    public static int stringIdB;
    public static int stringIdC;
    public static int stringIdD;
    public static int stringIdE;
    public static int stringIdF;
    public static int stringIdG;
    public static int stringIdH;
    public static int stringIdI;

    // Private constructor to prevent instantiation
    private StringIds() {
    }

    // Initialize the IDs
    static {
        stringIdA = 2131558485;
        stringIdB = 2131558470;
        stringIdC = 2131558478;
        stringIdD = 2131558484;
        stringIdE = 2131558483;
        stringIdF = 2131558473;
        stringIdG = 2131558482;
        stringIdH = 2131558479;
        stringIdI = 2131558486;
    }
}
