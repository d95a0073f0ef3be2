package fentaZo.taCall.interpreterHa;

class ScrollResetTask implements Runnable {
    final opPopScroll scroll;

    ScrollResetTask(opPopScroll scroll) {
        this.scroll = scroll;
    }

    @Override
    public void run() {
        this.scroll.resumeSession();
    }
}
