/*
 * Sends HTTP requests through one shared OkHttpClient, or through HttpURLConnection for uploadFile
 * and postRawWithHeaders, and returns response text, writes a downloaded body to disk, or hands
 * results to callbacks. The blocking methods call execute() and turn a non-2xx status into an
 * IOException, except execute2, which returns the raw Response. The enqueuing methods return at
 * once and deliver the outcome on OkHttp's dispatcher threads to a TextCallback through wrapper
 * callback classes, or to a Callback the caller supplies. The two HttpURLConnection methods catch
 * every exception, log it and return whatever text they collected. Header names, media types,
 * separators and messages all come from StringDecoder.
 */
package velviLin.lockLoc.cdsb5.http;

import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import velviLin.lockLoc.cache.util.LogHelper;

public class HttpHelper {
	
	/**
	 * Tag passed to LogHelper.debug by the catch and finally blocks of uploadFile and
	 * postRawWithHeaders.
	 */
	private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{});
	
	/**
	 * Charset name used to re-decode response text in postForString and getString, and sent as a
	 * request property value in uploadFile.
	 */
	private static final String CHARSET = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108);
	
	// Shared client used by every request of this helper
	private static final OkHttpClient CLIENT = new OkHttpClient();
	
	/**
	 * Builds a form body from every entry of params in the map's iteration order and posts it
	 * without blocking. An empty map posts an empty form. The outcome reaches
	 * asyncHttpWorkerCallBack through TextResponseCallbackB.
	 */
	public static void postForm(String postUrl, Map<String, String> params, final TextCallback asyncHttpWorkerCallBack) throws IOException {
		
		FormBody.Builder formBuilder = new FormBody.Builder();

		for (String key : params.keySet()) {
			formBuilder.add(key, params.get(key));
		}

		FormBody formBody = formBuilder.build();

		Request request = new Request.Builder()
				.url(postUrl)
				.header(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}))
				.post(formBody)
				.build();
		
		OkHttpClient okHttpClient = CLIENT;
		
		Call call = okHttpClient.newCall(request);
		
		final TextCallback asyncHttpWorkerCallBackFinal = asyncHttpWorkerCallBack;

		 // enqueue runs the call on OkHttp's dispatcher threads, so the callback fires on another
		 // thread after this method has returned.
		 call.enqueue(new TextResponseCallbackB(asyncHttpWorkerCallBackFinal));
	
	}
	
	/**
	 * Posts jsonString and blocks until the response arrives. Any non-2xx status becomes an
	 * IOException whose message ends with the Response's toString.
	 */
	public static String postForString(String url, String jsonString) throws  IOException {
		
	    MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
	    
	    RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, jsonString);
	    
	    Request request = new Request.Builder()
	        .url(url)
	        .header(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}))
	        .post(body)
	        .build();
	    
	    OkHttpClient client = CLIENT;

	    Response response = client.newCall(request).execute();
	    
	    if (!response.isSuccessful()) 
	    	throw new IOException(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})+
	    								response);

	    // string() reads the whole body into memory, so very large responses are held in full.
	    String responseString = response.body().string();
	    
	    // getBytes uses the platform default charset, which is then decoded as CHARSET. When both
	    // are UTF-8, the text comes back unchanged.
	    responseString = new String(responseString.getBytes(), CHARSET);
		
	    return responseString;

	}

	/**
	 * Runs the request synchronously on the shared client and returns the Response without
	 * checking its status, so the caller must check success and read or close the body.
	 */
	public static Response execute2(Request request) throws IOException {
		
		OkHttpClient client = CLIENT;

		Response response = client.newCall(request).execute();
	    
	    return response;
	}
	
	/**
	 * Issues a plain GET for url and returns at once. The result goes to asyncHttpWorkerCallBack
	 * through TextResponseCallbackC.
	 */
	public static void getAsync(final String url, final TextCallback asyncHttpWorkerCallBack) throws IOException  {
		
		OkHttpClient okHttpClient = CLIENT;
		
		// Request.Builder.url throws IllegalArgumentException on the calling thread for a
		// malformed URL, before anything is queued.
		final Request request = new Request.Builder().url(url).build();
		
		Call call = okHttpClient.newCall(request);
		
		final TextCallback asyncHttpWorkerCallBackFinal = asyncHttpWorkerCallBack;
		
		call.enqueue(new TextResponseCallbackC(asyncHttpWorkerCallBackFinal));

	}
	
	/**
	 * Reuses the shared client for a caller-built request and callback, so the call shares its
	 * dispatcher and connection pool.
	 */
	public static void enqueueWithCallback(Request request, Callback responseCallback) {
		
    	OkHttpClient client = CLIENT;

    	Call call = client.newCall(request);
    	
    	call.enqueue(responseCallback);
    	
	}
	
	/**
	 * Joins urlBase, a decoded separator and urlParams, then GETs the result synchronously.
	 * urlParams is appended as it is and is not encoded here. Status and charset handling match
	 * postForString.
	 */
	public static String getString(String urlBase, String urlParams) throws IOException {
	
		String url = urlBase + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 108) + urlParams;
		
		Request request = new Request.Builder()
				.url(url)
				.build();
		
		OkHttpClient client = CLIENT;
		
		Response response = client.newCall(request).execute();
		
	    if (!response.isSuccessful()) 
	        throw new IOException(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})+
	        						response);

	    String responseString = response.body().string();
	    
	    responseString = new String(responseString.getBytes(), CHARSET);
		
	    return responseString;
	
	}
	
	/**
	 * Streams uploadFile to uploadUrl as one delimited part and returns the response lines joined
	 * without separators. On any exception, including the IOException getInputStream throws for an
	 * error status, it prints and logs the exception and returns what result held at that point,
	 * "" if nothing was read.
	 */
	public static String uploadFile(String uploadUrl, File uploadFile) {
		
		String result = "";
		
		String BOUNDARY = StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108);

		String PREFIX = StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{});
		
		String LINEND = "\r\n";
		
		// Bounds only connecting, at 5000 ms. Reading the response uses the connection's default
		// read timeout.
		int connectTimeout = 5000;//ms
		
		// Declared outside the try so the finally block can close whichever streams were actually
		// opened.
		DataOutputStream outStream = null;
		
		DataInputStream inputStream = null;
		
		FileInputStream fileInputStream = null;
		
		BufferedReader reader = null;

		try {
			URL url = new URL(uploadUrl);
			
			HttpURLConnection con = (HttpURLConnection)url.openConnection();
			
			con.setRequestMethod(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
			
			con.setDoOutput(true);
			
			con.setDoInput(true);
			
			con.setUseCaches(false);
			
			con.setConnectTimeout(connectTimeout);

			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}));
			
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),CHARSET);
			
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{})+ BOUNDARY);
			
			// getOutputStream opens the connection, so the method and every request property must
			// be set before this line.
			outStream = new DataOutputStream(con.getOutputStream());
			
			StringBuilder fileSB = new StringBuilder();
			
			// Opening delimiter line, then two header lines, the first carrying the file's name.
			// LINEND is the CRLF pair placed between lines.
			fileSB.append(PREFIX + BOUNDARY + LINEND);
			
			fileSB.append(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108)
			                  + uploadFile.getName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{})
			                  + LINEND);
			
			fileSB.append(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})
			                  + LINEND);
			
			// The blank line separates the part's header lines from the raw file bytes that
			// follow.
			fileSB.append(LINEND);
			
			outStream.write(fileSB.toString().getBytes(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})));
			
			fileInputStream = new FileInputStream(uploadFile);
			
			inputStream = new DataInputStream(fileInputStream);
			
			// Copies in 8192-byte chunks so memory stays bounded. For example, a 20000-byte file
			// is typically sent as 8192 + 8192 + 3616 bytes.
			int bufferSize = 8192;
			
			byte[] bufferOut = new byte[bufferSize];
			
			int length = -1;
			
			while ((length = inputStream.read(bufferOut)) != -1) {
			    
			    outStream.write(bufferOut, 0, length);
			
			}
			
			// Closing line: CRLF, then the prefix, boundary and prefix again, then CRLF.
			String lineEndString2 = LINEND + PREFIX + BOUNDARY + PREFIX + LINEND;
			
			outStream.write(lineEndString2.getBytes(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})));
			
			outStream.flush();
			
			// Reading the input stream completes the request and waits for the reply. readLine
			// drops line terminators, so the lines are concatenated with nothing between them.
			reader=new BufferedReader(new InputStreamReader(con.getInputStream()));
			
			String line = null;
			
			while ( (line = reader.readLine()) != null ) {
				
				result = result + line;
				
			}
			
			result = new String(result.getBytes(), StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}));
			
		} catch (Exception e) {
			
			System.out.println(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108)+
							        e);
			
			LogHelper.debug(LOG_TAG, e.getMessage());
			
		} finally {
			
			// Closes each stream that was opened. A failure while closing is logged, not rethrown,
			// so the method still returns result.
			try {
			
				if (outStream != null) {
				
					outStream.close();
				
				}
				
				if (inputStream != null) {
				
					inputStream.close();
				
				}
				
				if (fileInputStream != null) {
				
					fileInputStream.close();
				
				}
				
				if (reader != null) {
				
					reader.close();
				
				}
				
				
			} catch (IOException e) {
				
				LogHelper.debug(LOG_TAG, e.getMessage());
				
			}
			
		}
		
		return result;
	
	}
	
	/**
	 * Fetches url joined to fileName by a decoded separator and writes the body to the path
	 * destination, overwriting any existing file. A non-2xx status throws IOException. So does a
	 * content type containing either of two decoded markers, which is checked before the file is
	 * created. The method returns true or throws, never false.
	 */
	public static boolean downloadFile(final String url, final String fileName, final String destination) throws IOException {

		String urlx = url + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 108) + fileName;
    	
    	final Request request = new Request.Builder()
    	  					    .url(urlx)
    	  					    .build();

    	OkHttpClient client = CLIENT;

    	final Response response = client.newCall(request).execute();
    	
    	if (!response.isSuccessful()) 
	    	throw new IOException(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})+
	    								response);

    	// The content type is lowercased before each contains check.
    	String contentType = response.body().contentType().toString();
 		
 		if (
 			contentType.toLowerCase().contains(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})) ||
 			contentType.toLowerCase().contains(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}))) {
	    		
	    	throw new IOException(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108) + urlx);
	    		
 		}
 		
 		{
 	    	
 	    	InputStream is = null;
 	    	
 			// Copies in 2048-byte chunks until read signals end of stream with -1.
 			byte[] buf = new byte[2048];
 			
 			int len = 0;
 			
 			FileOutputStream fos = null;
 			
 				
 				is = response.body().byteStream();
 				
 				
 					fos = new FileOutputStream(destination);
 					
 					while ( (len = is.read(buf, 0, buf.length)) > 0 ) {
 			            
 						fos.write(buf, 0, len);
 	                
 					}

 					// An IOException during the copy propagates to the caller, so this point is
 					// reached only after the whole body has been written.
 					fos.close();
 					
 				is.close();
 				
 				
 	    	
 	    	return true;
 	    	
 	    }
    
	}

	/**
	 * Queues the request with a NoOpCallback and reports nothing back to the caller.
	 */
	public static void enqueueCall(final Request request) {
	    	
    	OkHttpClient client = CLIENT;

    	Call call = client.newCall(request);
    	
    	final Callback responseCallback = new NoOpCallback();
    	
    	call.enqueue(responseCallback);
    	
	}
	
	/**
	 * Non-blocking counterpart of getString. It builds the URL the same way and delivers the
	 * result through TextResponseCallbackD.
	 */
	public static void getAsyncWithParams(String urlBase, String urlParams, final TextCallback asyncHttpWorkerCallBack) throws IOException {
		
		String url = urlBase + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 108) + urlParams;
		
		OkHttpClient okHttpClient = CLIENT;
		
		final Request request = new Request.Builder().url(url).build();
		
		Call call = okHttpClient.newCall(request);
		
		final TextCallback asyncHttpWorkerCallBackFinal = asyncHttpWorkerCallBack;
				
		 call.enqueue(new TextResponseCallbackD(asyncHttpWorkerCallBackFinal));
		
	}
	
	/**
	 * Non-blocking counterpart of postForString with the same media type and header. This method
	 * does no status check or charset conversion; the response goes straight to
	 * TextResponseCallback.
	 */
	public static void postTextAsync(String url, String jsonString, final TextCallback callBack) throws IOException {
		
		MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
	    
	    RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, jsonString);
	    
	    Request request = new Request.Builder()
	        .url(url)
	        .header(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}))
	        .post(body)
	        .build();
	    
	    OkHttpClient okHttpClient = CLIENT;
		
		Call call = okHttpClient.newCall(request);
		
		final TextCallback asyncHttpWorkerCallBackFinal = callBack;

		 call.enqueue(new TextResponseCallback(asyncHttpWorkerCallBackFinal));
		
	}
	
	/**
	 * Posts param, encoded with charset, over HttpURLConnection. It sets four fixed request
	 * properties plus two whose values come from the caller. Response lines are joined without
	 * separators and re-decoded with charset. On any exception it logs and returns what it
	 * collected, "" if nothing.
	 */
	public static String postRawWithHeaders(String Url, String param, String charset, String headerRequestProperty1Value, String headerRequestProperty2Value) {
		
		String result = "";
		
		PrintWriter out = null;
		
		BufferedReader reader = null;
		
		try{

			URL url = new URL(Url);
			
			HttpURLConnection con = (HttpURLConnection)url.openConnection();

			con.setRequestMethod(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
			
			con.setConnectTimeout(5000);
			
			// setRequestProperty replaces an earlier value for the same key, so if two decoded
			// keys coincide, the later call's value is the one sent.
			con.setRequestProperty(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}));
			
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}));
			con.setRequestProperty(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108));
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
			
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),headerRequestProperty1Value);
			
			con.setRequestProperty(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),headerRequestProperty2Value);
						
			con.setDoOutput(true);
            
            con.setDoInput(true);
            
            con.setUseCaches(false);
            
			// getOutputStream has already opened the connection here. An unsupported charset name
			// throws before the body is written, and the method returns "".
			out = new PrintWriter(new OutputStreamWriter(con.getOutputStream(),charset));
			
			out.write(param);
			
			out.flush();
			
			// Reading the input stream waits for the reply. An error status makes getInputStream
			// throw, which ends in the catch block.
			reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
			
			String line = null;
			
			while ( (line=reader.readLine()) != null ) {
			
				result = result + line;
			
			}
			
			result = new String(result.getBytes(), charset);
			
		} catch (Exception e) {
			
			System.out.println(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte) 108)+
							        e);
			
			LogHelper.debug(LOG_TAG, e.getMessage());
			
		} finally {
			
			try {
			
				if (out != null) {
				
					out.close();
				
				}
				
				if (reader != null) {
				
					reader.close();
				
				}
				
			} catch (IOException e) {
			
				LogHelper.debug(LOG_TAG, e.getMessage());
				
			}
			
		}
		
		return result;
				
	}
	
	/**
	 * Same as getString, except the caller chooses the charset. A null or "" charset skips
	 * re-decoding and returns the text as OkHttp decoded it.
	 */
	public static String getStringCharset(String urlBase, String urlParams, String charset) throws IOException {
		
		String url = urlBase + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 108) + urlParams;
		
		Request request = new Request.Builder()
				.url(url)
				.build();
		
		OkHttpClient client = CLIENT;
		
		Response response = client.newCall(request).execute();
		
	    if (!response.isSuccessful()) 
	        throw new IOException(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})+
	        						response);

	    String responseString = response.body().string();
	    
	    if (charset != null && !charset.equals(""))
	    	responseString = new String(responseString.getBytes(), charset);
		
	    return responseString;
	
	}
	
	/**
	 * Same as postForString, except the caller chooses the charset. A null or "" charset returns
	 * the body text unchanged.
	 */
	public static String postForStringCharset(String url, String jsonString, String charset) throws  IOException {
		
	    MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse(StringDecoder.decodeKeyMiddle(new byte[]{},(byte) 108,new byte[]{}));
	    
	    RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, jsonString);
	    
	    Request request = new Request.Builder()
	        .url(url)
	        .header(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}),StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{}))
	        .post(body)
	        .build();
	    
	    OkHttpClient client = CLIENT;

	    Response response = client.newCall(request).execute();
	    
	    if (!response.isSuccessful()) 
	    	throw new IOException(StringDecoder.decodeKeyFirst((byte) 108,new byte[]{},new byte[]{})+
	    								response);

	    String responseString = response.body().string();
	    
	    if (charset != null && !charset.equals(""))
	    	responseString = new String(responseString.getBytes(), charset);
		
	    return responseString;

	}
	
}
