package fentaZo.taCall.interpreterHa;

class DereferenceTask implements Runnable {
    final parDereference dereference;
    final String text;

    DereferenceTask(parDereference dereference, String text) {
        this.dereference = dereference;
        this.text = text;
    }

    @Override
    public void run() {
        parDereference.integrateSmar(this.text);
    }
}
