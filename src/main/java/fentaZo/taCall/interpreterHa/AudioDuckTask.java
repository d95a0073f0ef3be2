/*
 * Runnable holding a focus listener that, when run, calls frConcurrentScreen.dispProcess with 3
 * and then deactivates runtPrCom.
 */
package fentaZo.taCall.interpreterHa;

class AudioDuckTask implements Runnable {

	final AudioFocusListener listener;

	AudioDuckTask( AudioFocusListener listener )
	{
		this.listener = listener;
	}

	public void run()
	{
		frConcurrentScreen.dispProcess( 3 );
		runtPrCom.setActive( false );
	}
}
