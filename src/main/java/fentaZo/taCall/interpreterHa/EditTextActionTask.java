package fentaZo.taCall.interpreterHa;

class EditTextActionTask implements Runnable {

    final int id;

    EditTextActionTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ideIlliSave.showKeyboard(id);
    }
}
