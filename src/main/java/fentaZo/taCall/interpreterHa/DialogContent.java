package fentaZo.taCall.interpreterHa;

/**
 * Title and message of a dialog sent to {@link DialogHandler}.
 */
class DialogContent {
    final String title;
    final String message;

    DialogContent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
