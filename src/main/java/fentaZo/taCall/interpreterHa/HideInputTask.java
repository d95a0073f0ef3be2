/*
 * Runnable that asks the shared InputPanel instance to hide its input.
 */
package fentaZo.taCall.interpreterHa;

class HideInputTask implements Runnable {

	@Override
	public void run() {
		InputPanel.instance.hideInput();
	}
}
