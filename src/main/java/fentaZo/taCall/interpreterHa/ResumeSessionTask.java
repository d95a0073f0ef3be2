package fentaZo.taCall.interpreterHa;

class ResumeSessionTask implements Runnable {
    final opPopScroll scroll;

    ResumeSessionTask(opPopScroll scroll) {
        this.scroll = scroll;
    }

    @Override
    public void run() {
        this.scroll.resumeSession();
    }
}
