/*
 * Fills the splash view's overlay image once a bitmap load finishes. A null result is logged and
 * replaced by a drawable resource looked up by name in the activity's package. Otherwise the
 * bitmap is logged and shown as a BitmapDrawable built with the activity's resources, so it is
 * scaled for the screen density.
 */
package velviLin.busScoSemantics.classHashCopy.loading;

import decoder.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import velviLin.lockLoc.cache.util.LogHelper;

class ImageLoadListener implements BitmapCallback
{
    final SplashView host;
    
    
    ImageLoadListener(SplashView owner)
    {
        this.host = owner;
    }
    
    @Override public void onBitmapLoaded(Bitmap topBitmap)
    {
        if(topBitmap == null)
        {
            LogHelper.critical(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 117), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 117));
            // getIdentifier returns 0 when no resource has that name and type.
            int imageResource = host.activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, (byte) 117, new byte[]{}), StringDecoder.decodeText((byte) 117, new byte[]{}, new byte[]{}), host.activity.getPackageName());
            host.overlayImage.setImageResource(imageResource);
        }
        else
        {
            LogHelper.critical(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 117), StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 117) + topBitmap.toString());
            host.overlayImage.setImageDrawable(new BitmapDrawable(host.activity.getResources(), topBitmap));
        }
        
        
    }
}
