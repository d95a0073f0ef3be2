/*
 * Receives the OkHttp outcome of one DownloadTask and reports it back to the task's owner. A
 * response coded 200 to 206 is streamed either into the task's temp file, which is then renamed
 * onto the destination file, or into a memory buffer when the task has no file path. Each chunk
 * read is reported through owner.onProgress, and the end is reported through owner.finishRequest,
 * which frees the request's slot in the owner's concurrency count. Other statuses, transport
 * failures and read errors are also reported through finishRequest, with an error string.
 */
package fentaZo.taCall.interpreterHa;

import stringcodec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final DownloadTask task;
    FileDownloadCallback(DownloadTask task){
        this.task = task;
    }
    @Override
    public void onFailure(Call call, final IOException e) {
        // A transport failure ends the request with code 0 and the exception text as the error,
        // and no data.
        task.owner.finishRequest(task.index, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        byte[] buff = new byte[4096];
        long totalBytesRead = 0;
        FileOutputStream fos = null;
        InputStream stream = null;

        try {
            // Only codes 200 through 206 count as success; 206 is the partial-content reply, which
            // matches the append mode used when part of the file already exists.
            if (response.code() >= 200 && response.code() <= 206) {
                // contentLength is -1 when the server sends no length, so bodyLen > 0 below means
                // the size is known.
                long bodyLen = response.body().contentLength();

                // The shared map records one flag per task key: TRUE when the body length is
                // known, FALSE otherwise. A key that is already present keeps its first value.
                if (task.filePath.length() > 0 && !importMembMa.refreshPending.containsKey(task.key)) {
                    if (bodyLen > 0) {
                        importMembMa.refreshPending.put(task.key, Boolean.TRUE);
                    } else {
                        importMembMa.refreshPending.put(task.key, Boolean.FALSE);
                    }
                }
                // Progress counts the bytes already on disk, so a resume from 1000 existing bytes
                // reports 5096 after the first full 4096-byte read.
                totalBytesRead = task.existingLength;
                stream = response.body().byteStream();
                if (task.filePath.length() > 0) {
                    // Write into the temporary file, then move it over the target file.
                    fos = task.existingLength > 0 ? new FileOutputStream(task.tempFile, true) : new FileOutputStream(task.tempFile, false);

                    for (int i; (i = stream.read(buff)) != -1; ) {

                        fos.write(buff, 0, i);
                        totalBytesRead += i;
                        // Each progress call passes the chunk size, the running total and the body
                        // length, in that order.
                        task.owner.onProgress(task.index,
                                i,
                                totalBytesRead,
                                bodyLen);

                    }
                    fos.flush();
                    String error = null;
                    // A target that cannot be replaced, or a move that fails, is reported as an error.
                    if (task.destFile.exists() && (task.destFile.isDirectory() || !task.destFile.delete())
                            || !task.tempFile.renameTo(task.destFile)) {
                        error = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 37) + task.destFile.getAbsolutePath();
                    }
                    if (error == null) {
                        task.owner.finishRequest(task.index, 0, null, null);
                        task.owner.drainQueue();
                    } else {
                        task.owner.finishRequest(task.index, 0, error, null);
                    }
                } else {
                    // Without a target path the body is kept in memory.
                    ByteArrayOutputStream memFile;

                    if (bodyLen > 0) {
                        // The buffer is presized to the announced length; an unknown or zero
                        // length falls back to 4096 bytes, and the buffer grows as needed.
                        memFile = new ByteArrayOutputStream((int) bodyLen);
                    } else {
                        memFile = new ByteArrayOutputStream(4096);
                    }

                    for (int i; (i = stream.read(buff)) != -1; ) {
                        memFile.write(buff, 0, i);
                        totalBytesRead += i;
                        task.owner.onProgress(task.index,
                                i,
                                totalBytesRead,
                                bodyLen);
                    }
                    task.owner.finishRequest(task.index, 0, null, memFile.toByteArray());
                    task.owner.drainQueue();
                }
            } else {
                // Statuses outside 200-206 end with code -2 and the status message, without
                // reading the body.
                task.owner.finishRequest(task.index, -2, response.message(), null);
            }
        } catch (IOException e) {
            DebugLogger.logDebug(importMembMa.getTag(), e.getMessage());
            // Read and write errors end the request with code 0 and the exception text; the temp
            // file is left in place.
            task.owner.finishRequest(task.index, 0, e.toString(), null);
        } finally {
            // Both streams are closed whatever happened above; a close failure is only logged and
            // does not change the result already reported.
            try {
                if (stream != null) {
                    stream.close();
                }

                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                DebugLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 37, new byte[]{}), e.toString());
            }
        }
    }
}
