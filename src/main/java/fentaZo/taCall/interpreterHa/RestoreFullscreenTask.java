package fentaZo.taCall.interpreterHa;

class RestoreFullscreenTask implements Runnable {
    final opPopScroll scroll;

    RestoreFullscreenTask(opPopScroll scroll) {
        this.scroll = scroll;
    }

    @Override
    public void run() {
        this.scroll.restoreFullscreen();
    }
}
