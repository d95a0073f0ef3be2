/*
 * Stores a progress value and total and, when run, passes them to the static speFlash.classImm.
 */
package fentaZo.taCall.interpreterHa;

class ProgressTask implements Runnable {

	final speFlash flash;
	private int progress;
	private int total;

	public ProgressTask( speFlash flash, int progress, int total )
	{
		this.flash = flash;
		this.progress = progress;
		this.total = total;
	}

	public void run()
	{
		speFlash.classImm( progress, total );
	}
}
