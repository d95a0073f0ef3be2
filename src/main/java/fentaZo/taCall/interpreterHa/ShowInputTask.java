/*
 * Runnable that opens the input panel with the prompt, line limit, multi-line flag, exit flag,
 * caption and button text captured at construction.
 */
package fentaZo.taCall.interpreterHa;

class ShowInputTask implements Runnable {
    final String prompt;
    final int maxLines;
    final boolean isMultiLine;
    final boolean exit;
    final String caption;
    final String buttonText;

    ShowInputTask(String prompt, int maxLines, boolean isMultiLine, boolean exit, String caption, String buttonText) {
        this.prompt = prompt;
        this.maxLines = maxLines;
        this.isMultiLine = isMultiLine;
        this.exit = exit;
        this.caption = caption;
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        // If InputPanel.instance is null when this runs, this call throws NullPointerException.
        InputPanel.instance.showInput(prompt, maxLines, isMultiLine, exit, caption, buttonText);
    }
}
