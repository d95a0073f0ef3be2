package fentaZo.taCall.interpreterHa;

class PostTextTask implements Runnable {
    final InputPanel dereference;
    final String text;

    PostTextTask(InputPanel dereference, String text) {
        this.dereference = dereference;
        this.text = text;
    }

    @Override
    public void run() {
        InputPanel.integrateSmar(this.text);
    }
}
