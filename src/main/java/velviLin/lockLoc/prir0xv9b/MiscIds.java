package velviLin.lockLoc.prir0xv9b;

public final class MiscIds {
    // Private constructor to prevent instantiation
    private MiscIds() {}
}
