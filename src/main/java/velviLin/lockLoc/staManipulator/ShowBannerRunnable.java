package velviLin.lockLoc.staManipulator;

/**
 * The engine's request to place a banner at a position and size, run on the UI thread.
 */
class ShowBannerRunnable implements Runnable {
    final int x;
    final int y;
    final boolean fromTop;
    final int firstIndex;
    final int secondIndex;
    final int width;
    final int height;

    ShowBannerRunnable(int x, int y, boolean fromTop, int firstIndex, int secondIndex, int width, int height) {
        this.x = x;
        this.y = y;
        this.fromTop = fromTop;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        programmerDestroyAssign.manager.showBannerAt(this.x, this.y, this.fromTop, this.firstIndex - 1, this.secondIndex - 1, this.width, this.height);
    }
}
