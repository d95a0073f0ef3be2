package fentaZo.taCall.interpreterHa;

class EnBusinessTask implements Runnable {
    final int id;

    EnBusinessTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ideIlliSave.hideKeyboard(id);
    }
}
