package fentaZo.taCall.interpreterHa;

class DereferenceTask implements Runnable {
    final InputPanel dereference;
    final String text;

    DereferenceTask(InputPanel dereference, String text) {
        this.dereference = dereference;
        this.text = text;
    }

    @Override
    public void run() {
        InputPanel.integrateSmar(this.text);
    }
}
