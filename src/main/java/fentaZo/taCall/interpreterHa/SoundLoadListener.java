/*
 * On a successful SoundPool load (status 0) of a tracked sample, calls the owner's loadSound with
 * the entry's stored settings and saves the result as streamId.
 */
package fentaZo.taCall.interpreterHa;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener
{
	final SoundPlayer owner;

	public SoundLoadListener( SoundPlayer owner )
	{
		this.owner = owner;
	}

	@Override
	public void onLoadComplete( SoundPool soundPool, int sampleId, int status )
	{
		if ( status == 0 )
		{
			SoundEntry sound = owner.sounds.get( sampleId );
			if ( sound != null )
			{
				sound.streamId = owner.loadSound( sound.path, sampleId,
						sound.loop, sound.volume, sound.rate, sound.priority );
				// notifyAll needs the entry's monitor; streamId is assigned first, so threads
				// waiting on this entry wake after it is set.
				synchronized ( sound )
				{
					sound.notifyAll();
				}
			}
		}

	}
}
