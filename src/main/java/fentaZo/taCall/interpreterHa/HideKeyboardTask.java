/*
 * Runnable that asks ideIlliSave to hide the keyboard for its field id.
 */
package fentaZo.taCall.interpreterHa;

class HideKeyboardTask implements Runnable {
    final int id;

    HideKeyboardTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ideIlliSave.hideKeyboard(id);
    }
}
