/*
 * Runnable that asks ideIlliSave to show the keyboard for the edit field with the given id.
 */
package fentaZo.taCall.interpreterHa;

class ShowKeyboardTask implements Runnable {

    final int id;

    ShowKeyboardTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ideIlliSave.showKeyboard(id);
    }
}
