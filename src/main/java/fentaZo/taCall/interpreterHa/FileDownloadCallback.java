package fentaZo.taCall.interpreterHa;

import stringcodec.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

import fentaZo.taCall.t5px3l0m.a3scifto;
import fentaZo.taCall.t5px3l0m.sur0akp;
import fentaZo.taCall.t5px3l0m.wkcanhse;

class FileDownloadCallback implements sur0akp {
    final RequestTask task;
    FileDownloadCallback(RequestTask task){
        this.task = task;
    }
    @Override
    public void lD11zJT98(a3scifto call, final IOException e) {
        task.owner.finishRequest(task.requestId, 0, e.toString(), null);
    }

    @Override
    public void lD11zJT98(a3scifto call, wkcanhse response) throws IOException {

        byte[] buff = new byte[4096];
        long totalBytesRead = 0;
        FileOutputStream fos = null;
        InputStream stream = null;

        try {
            if (response.X3() >= 200 && response.X3() <= 206) {
                long bodyLen = response.ej9GpBDUGCNa().Q1hllopZ1w57Z2();

                if (task.targetPath.length() > 0 && !importMembMa.refreshPending.containsKey(task.requestKey)) {
                    if (bodyLen > 0) {
                        importMembMa.refreshPending.put(task.requestKey, Boolean.TRUE);
                    } else {
                        importMembMa.refreshPending.put(task.requestKey, Boolean.FALSE);
                    }
                }
                totalBytesRead = task.resumeOffset;
                stream = response.ej9GpBDUGCNa().hCM1mcrPSKdiWisaQ();
                if (task.targetPath.length() > 0) {
                    // Write into the temporary file, then move it over the target file.
                    fos = task.resumeOffset > 0 ? new FileOutputStream(task.tempFile, true) : new FileOutputStream(task.tempFile, false);

                    for (int i; (i = stream.read(buff)) != -1; ) {

                        fos.write(buff, 0, i);
                        totalBytesRead += i;
                        task.owner.onProgress(task.requestId,
                                i,
                                totalBytesRead,
                                bodyLen);

                    }
                    fos.flush();
                    String error = null;
                    if (task.targetFile.exists()) {
                        if (task.targetFile.isDirectory()) {
                            error = null;
                        } else if (!task.targetFile.delete()) {
                            error = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 37) + task.targetFile.getAbsolutePath();
                        } else {
                            task.tempFile.renameTo(task.targetFile);
                        }
                    } else {
                        task.tempFile.renameTo(task.targetFile);
                    }
                    if (error == null) {
                        task.owner.finishRequest(task.requestId, 0, null, null);
                        task.owner.drainQueue();
                    } else {
                        task.owner.finishRequest(task.requestId, 0, error, null);
                    }
                } else {
                    // Without a target path the body is kept in memory.
                    ByteArrayOutputStream memFile;

                    if (bodyLen > 0) {
                        memFile = new ByteArrayOutputStream((int) bodyLen);
                    } else {
                        memFile = new ByteArrayOutputStream(4096);
                    }

                    for (int i; (i = stream.read(buff)) != -1; ) {
                        memFile.write(buff, 0, i);
                        totalBytesRead += i;
                        task.owner.onProgress(task.requestId,
                                i,
                                totalBytesRead,
                                bodyLen);
                    }
                    task.owner.finishRequest(task.requestId, 0, null, memFile.toByteArray());
                    task.owner.drainQueue();
                }
            } else {
                task.owner.finishRequest(task.requestId, -2, response.Bn(), null);
            }
        } catch (IOException e) {
            DebugLogger.logDebug(importMembMa.getTag(), e.getMessage());
            task.owner.finishRequest(task.requestId, 0, e.toString(), null);
        } finally {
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
