package fentaZo.taCall.interpreterHa;

class HintTask implements Runnable {
    final int id;
    final String url;

    HintTask(int id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public void run() {
        EditableTextView view = ideIlliSave.views.get(id);
        if (view == null)
            return;
        view.setHint(url);
    }
}
