/*
 * Opens a path through an intent started from the host activity. Before that, the path is
 * normalised: a null or empty path is dropped, and a path lacking both known prefixes gets the
 * first one added. Failures to start are caught and logged, not passed to the caller.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

public class UrlOpener
{
	private static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 80);

	//***********************************
	// Public methods
	//***********************************
	public static void openUrl( String path )
	{
		DebugLogger.logVerbose( StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 80), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 80) + path );
		// abort, if no Url specified
		if ( true == TextUtils.isEmpty( path ) )
		{
			return;
		}
		// prepend a prefix unless the path already starts with one of the two known prefixes
		if ( ( false == path.startsWith( StringDecoder.decode(new byte[]{}, (byte) 80, new byte[]{}) ) ) && ( false == path.startsWith( StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}) ) ) )
		{
			// The prefix added is the same string tested first. A path starting with neither
			// prefix gets it once, and a path already starting with either one passes through
			// unchanged.
			path = StringDecoder.decode(new byte[]{}, (byte) 80, new byte[]{}) + path;
		}
		Context context = AppRuntime.getHostActivity();
		try {
			DebugLogger.logInfo(UrlOpener.class.getName(), StringDecoder.decode(new byte[]{}, (byte) 80, new byte[]{}) + path);
			Intent actionIntent = new Intent( StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}) );
			actionIntent.setData( Uri.parse( path ) );
			// If getHostActivity returned null, this call throws inside the try and the catch logs
			// it.
			context.startActivity( actionIntent );
		}
		catch ( Exception e )
		{
			DebugLogger.logDebug( TAG, e.getMessage() );
			DebugLogger.logDebug(StringDecoder.decode((byte) 80, new byte[]{}, new byte[]{}), e.getMessage() );
		}
	}
}
