package fentaZo.taCall.interpreterHa;

class HideInputTask implements Runnable {

	@Override
	public void run() {
		parDereference.instance.hideInput();
	}
}
