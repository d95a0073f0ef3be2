/*
 * Builds and enqueues an HTTP download of url into filePath, writing first to a temporary file
 * named filePath plus the owner's suffix. The do-while(false) block lets any failed check break
 * out with call still null; an error string ending in the url is then posted to the UI thread as a
 * RequestResultTask. For an existing partial file, hosts flagged true in refreshPending keep its
 * length so a range-style header with that offset is sent; for other hosts the file is emptied. A
 * built call is stored in pendingCalls under index, so it can be cancelled, and completes through
 * FileDownloadCallback.
 */
package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

import velviLin.lockLoc.cache.util.LogHelper;

import okhttp3.Call;
import okhttp3.Request;

class DownloadTask implements Runnable {

	final String filePath;
	final String url;
	final importMembMa owner;
	final String[] headers;
	final int index;
	String host;
	String key;
	File tempFile;
	File destFile;
	long existingLength;

	DownloadTask(String filePath, String url, importMembMa owner, String[] headers, int index) {
		this.filePath = filePath;
		this.url = url;
		this.owner = owner;
		this.headers = headers;
		this.index = index;
		this.host = null;
		this.key = null;
		this.tempFile = null;
		this.destFile = null;
		this.existingLength = 0;
	}

	public void run() {
		Call call = null;
		do {
			// An empty filePath skips every file check and still issues the request, with no
			// resume header since existingLength stays 0.
			if (filePath.length() > 0) {
			try {
				host = new URI(url).getHost();
			} catch (URISyntaxException e) {
				LogHelper.debug(importMembMa.getTag(), e.getMessage());
				break;
			} catch (NullPointerException e) {
				LogHelper.debug(importMembMa.getTag(), e.getMessage());
				break;
			}
			tempFile = new File(filePath + owner.suffix);
			if (tempFile.isDirectory()) {
				break;
			}
			File parent = tempFile.getParentFile();
			if (!parent.isDirectory()) {
				if (!parent.mkdirs()) {
					break;
				}
			}
			destFile = new File(filePath);
			if (destFile.isDirectory()) {
				break;
			}
			long length = tempFile.length();
			// The lookup key is the host, minus its first four characters when it starts with the
			// decoded prefix.
			key = host.startsWith(StringDecoder.errorCode(new byte[]{}, (byte) 94, new byte[]{})) ? host.substring(4) //$NON-NLS-1$
					: host;
			// Keep the partial file's length for flagged hosts; otherwise truncate it.
			if (length > 0) {
				if (importMembMa.refreshPending.containsKey(key)
						&& importMembMa.refreshPending.get(key)) {
					existingLength = length;
				} else {
					try {
						PrintWriter writer = new PrintWriter(tempFile);
						writer.print(""); //$NON-NLS-1$
						writer.close();
					} catch (FileNotFoundException e) {
					}
				}
			}
		}
			Request.Builder call_req = new Request.Builder().url(url);
			// headers is a flat name/value list; an odd trailing element is ignored, e.g. length 5
			// yields two headers.
			for (int i = 0; i < headers.length / 2; i++) {
				call_req.header(headers[i * 2], headers[i * 2 + 1]);
			}
			if (existingLength > 0) {
				call_req.header(
						StringDecoder.checkedA(new byte[]{},
								new byte[]{}, (byte) 94), //$NON-NLS-1$
						StringDecoder.decodeBytes((byte) 94, new byte[]{},
								new byte[]{}) //$NON-NLS-1$
								+ existingLength
								+ StringDecoder.errorCode(new byte[]{}, (byte) 94, new byte[]{})); //$NON-NLS-1$
			}
			Request call_arg = call_req.build();
			call = owner.httpClient.newCall(call_arg);
		} while (false);
		if (call != null) {
			owner.pendingCalls.put(index, call);
			call.enqueue(new FileDownloadCallback(this));
		} else {
			String error = StringDecoder.checkedA(new byte[]{}, new byte[]{}, (byte) 94); //$NON-NLS-1$
			error += url;
			runtPrCom.runOnUi(new RequestResultTask(owner, index, 0, error, null));
		}
	}

}
