/*
 * Has the system media scanner index one file. The constructor stores the file and opens a
 * connection. The connected callback starts a scan of the file's absolute path, and the completion
 * callback closes the connection, so callers only need to construct it.
 */
package velviLin.busScoSemantics.classHashCopy.concretePaOperand;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient
{
    private MediaScannerConnection scanner;

    private File file;


    public MediaScanner(Context context, File file)
    {
        this.file = file;
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }


    @Override
    public void onMediaScannerConnected()
    {
        this.scanner.scanFile(this.file.getAbsolutePath(), null);

    }


    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        this.scanner.disconnect();
    }
}
