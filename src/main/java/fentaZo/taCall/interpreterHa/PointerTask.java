/*
 * Captures a pointer index and coordinates so they can later be delivered to the owner's listener
 * through onPointerEvent.
 */
package fentaZo.taCall.interpreterHa;

class PointerTask implements Runnable
{

	final baseDeCo owner;
	final int index;
	final float x;
	final float y;

	PointerTask( baseDeCo owner, int index, float x, float y )
	{
		this.owner = owner;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	@Override
	public void run()
	{
		owner.listener.onPointerEvent( index, x, y );
	}
}
