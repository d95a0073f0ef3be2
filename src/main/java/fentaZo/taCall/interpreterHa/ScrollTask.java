package fentaZo.taCall.interpreterHa;

class ScrollTask implements Runnable {
    final opPopScroll scroll;

    ScrollTask(opPopScroll scroll) {
        this.scroll = scroll;
    }

    @Override
    public void run() {
        this.scroll.restoreFullscreen();
    }
}
