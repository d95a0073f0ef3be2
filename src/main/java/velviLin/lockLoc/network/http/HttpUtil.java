/*
 * Sends HTTP requests and returns or forwards the responses: plain and form POSTs, GETs built from
 * a base URL plus a sub-path, file uploads and downloads. Most methods share the one OkHttp client
 * held in a static field. Synchronous methods block and return the body text or throw IOException,
 * and the async ones hand results to a GetCallback wrapped around the caller's ConfigCallback. The
 * upload and header-heavy POST methods use HttpURLConnection instead, catch every exception and
 * return whatever text they had read.
 */
package velviLin.lockLoc.network.http;

import stringcodec.StringDecoder;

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

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import velviLin.lockLoc.network.logging.Logger;

public class HttpUtil{
	/**
	 * Tag passed to Logger.logDebug in the catch and close blocks of uploadFile and
	 * postWithHeaders.
	 */
	private final static String logTag=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124);
	/**
	 * Used to re-decode the body text in postText, getText and uploadFile's connection header; the
	 * methods taking a charset parameter shadow this field.
	 */
	private final static String charset=StringDecoder.decode((byte)124, new byte[]{}, new byte[]{});
	/**
	 * One client serves every OkHttp-based method here, so all of them share its connection pool,
	 * dispatcher and default timeouts.
	 */
	private final static OkHttpClient client=new OkHttpClient();
	
	/**
	 * Returns as soon as the call is queued; the response reaches the callback later on an OkHttp
	 * dispatcher thread.
	 */
	public static void postFormAsync(String url,Map<String,String> dataMap,ConfigCallback callback) throws IOException { 
		// 创建一个表单请求实体对象    
		FormBody.Builder builder = new FormBody.Builder();    
		// Fields are added in the map's keySet iteration order; an empty map yields a form body
		// with no fields.
		for(String name:dataMap.keySet()) {
			builder.add(name, dataMap.get(name));
		}
		FormBody body=builder.build();
		Request.Builder requestBuilder = new Request.Builder()
				.url(url)    
				.header(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}))
				.post(body);
		Request request = requestBuilder.build();    
		client.newCall(request).enqueue(new GetCallback(callback));
	} 
	/**
	 * Blocks the calling thread until the whole response has arrived.
	 */
	public static String postText(String url,String text) throws IOException { 
		String returnStr="";
		MediaType mediaType=MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
		RequestBody body=RequestBody.create(mediaType, text);
		Request.Builder requestBuilder = new Request.Builder()    
				.url(url)
				.header(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}))
				.post(body);
		Request request = requestBuilder.build();    
		Response response=client.newCall(request).execute();
		 // isSuccessful is true only for status 200 to 299; any other status throws, with the
		 // response's description appended to the message, before the body is read.
		 if (!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + response); 	
		 // string() reads the entire body into memory and closes it, so the body cannot be read a
		 // second time.
		 returnStr=response.body().string();
		 byte[] b=returnStr.getBytes();
		 // The text is turned into bytes with the platform default charset and decoded again with
		 // the charset field; when the two charsets match, the text comes back unchanged.
		 returnStr=new String(b,charset);
		 return returnStr;
	} 
	/**
	 * The caller gets the raw Response and is responsible for reading and closing its body.
	 */
	public static Response execute(Request request) throws IOException{
		return client.newCall(request).execute();
	}
	/**
	 * Plain GET with no added headers, delivered asynchronously through GetCallback.
	 */
	public static void request(String url,ConfigCallback callback) throws IOException { 
		Request.Builder requestBuilder = new Request.Builder().url(url);    
		Request request = requestBuilder.build();    
		client.newCall(request).enqueue(new GetCallback(callback));
	} 
	/**
	 * Unlike request, the caller's OkHttp Callback is used directly without a GetCallback wrapper.
	 */
	public static void enqueue(Request request,Callback cb) {
		client.newCall(request).enqueue(cb);
	}
	public static String getText(String url,String sub) throws IOException { 
		String returnStr="";
		// A fixed separator and then sub are appended to url as they stand, with no escaping, so
		// sub must already be valid URL text.
		url+=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124)+sub;
		Request.Builder requestBuilder = new Request.Builder().url(url);    
		Request request = requestBuilder.build();    
		Response response=client.newCall(request).execute();
		if (!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + response); 	
		returnStr= response.body().string();
		byte[] b=returnStr.getBytes();
		returnStr=new String(b,charset);
		return returnStr;
	}
	
	
    /* 上传文件至 Server 的方法 */
    public static String uploadFile(String actionUrl, File file) {
		String result="";
    	// The same BOUNDARY value goes into the request header, the opening delimiter and the
    	// closing delimiter; if they differed, the server could not find where the part begins and
    	// ends.
    	String BOUNDARY = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124); //边界标识
    	String PREFIX = StringDecoder.decode((byte)124, new byte[]{}, new byte[]{});
        // Multipart headers and delimiters are separated by CRLF, not by a bare newline.
        String LINE_END = "\r\n";
        DataOutputStream dos = null;
		FileInputStream fis = null;
		DataInputStream dis = null;
		BufferedReader buf=null;
        try {
        	URL url = new URL(actionUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            /* 允许Input、Output，不使用Cache */
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            /* 设置请求方法 */
            conn.setRequestMethod(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}));
            // Only connecting is limited, to 5000 ms; no read timeout is set here.
            conn.setConnectTimeout(5000);
            /* setRequestProperty */
            conn.setRequestProperty(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
            conn.setRequestProperty(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}), charset);
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}) + BOUNDARY);
            
            /* 设置DataOutputStream */
            dos=new DataOutputStream(conn.getOutputStream());
            String partHeader = StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}) + file.getName() + StringDecoder.decode((byte)124, new byte[]{}, new byte[]{});
            // Writes the part preamble: delimiter, a header line containing the file name, a
            // second header line and a blank line, after which the raw file bytes follow.
            dos.write((PREFIX + BOUNDARY + LINE_END + partHeader + LINE_END + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + LINE_END + LINE_END).getBytes(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{})));
            /* 设置DataInputStream */
            fis = new FileInputStream(file);
            dis = new DataInputStream(fis);
            int bytes = 0;
            byte[] bufferOut = new byte[8192];
            // Copies the file in chunks of up to 8192 bytes until read returns -1; an empty file
            // still produces a complete part with no data.
            while ((bytes = dis.read(bufferOut)) != -1) {
                dos.write(bufferOut, 0, bytes);
            }
            // The closing delimiter repeats PREFIX after the boundary to mark the end of the
            // multipart body.
            dos.write((LINE_END + PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{})));
            dos.flush();
            // getInputStream sends the request and waits for the reply; an error status makes it
            // throw, which the catch below handles.
            buf=new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line=null;
            while((line=buf.readLine())!=null) {
            	// readLine drops line terminators, so a multi-line reply is joined into a single
            	// line.
            	result+=line;
            }
            byte[] b=result.getBytes();
            result=new String(b,StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}));
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + e);
            Logger.logDebug(logTag,e.getMessage());
        } finally {
			try {
				if(dos != null)        dos.close();
				if(dis != null)    	  dis.close();
				if(fis != null)    fis.close();
				if(buf != null)buf.close();
			} catch (IOException e) {
				Logger.logDebug(logTag,e.getMessage());
			}
        }
		return result;
    }
    /**
     * Returns true on success and reports every failure by throwing, never by returning false.
     */
    public static boolean downloadFile(String url,String chunk,String filePath) throws IOException{
    	String fullUrl=url+StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124)+chunk;
    	Request request=new Request.Builder().url(fullUrl).build();
    	Response response=client.newCall(request).execute();
    	if(!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + response);
    	// A body whose lower-cased content type contains either configured string is rejected with
    	// an IOException naming the full URL, and nothing is written to disk.
    	if(response.body().contentType().toString().toLowerCase().contains(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}))
    	   ||response.body().contentType().toString().toLowerCase().contains(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}))) throw new IOException(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{})+fullUrl);
    	InputStream is=response.body().byteStream();
    	// FileOutputStream replaces any existing file at filePath.
    	FileOutputStream fos=new FileOutputStream(filePath);
    	byte[] arr=new byte[2048];
    	int length=0;
    	// Streams the body to the file in chunks of 2048 bytes, so the download is never held in
    	// memory all at once.
    	while((length=is.read(arr,0,arr.length))>0) {
    		fos.write(arr, 0, length);
    	}
    	fos.close();
    	is.close();
    	return true;
    }
    /**
     * The response is handed to DiscardCallback rather than returned to the caller.
     */
    public static void enqueueDiscard(Request request) {
    	client.newCall(request).enqueue(new DiscardCallback());
    };
    /**
     * The async counterpart of getText: it joins the base URL and sub-path the same way and
     * delivers the result through GetCallback.
     */
    public static void getAsyncWithPath(String url,String subUrl,ConfigCallback callback) throws IOException{ 
		url+=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124)+subUrl;
		Request.Builder requestBuilder = new Request.Builder().url(url);    
		Request request = requestBuilder.build();    
		client.newCall(request).enqueue(new GetCallback(callback));
	} 
    /**
     * The async counterpart of postText, with the same media type and header.
     */
    public static void postBodyAsync(String url,String data,ConfigCallback callback) throws IOException {
		MediaType mediaType=MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
		RequestBody body=RequestBody.create(mediaType, data);
		Request request = new Request.Builder()    
				.url(url)
				.header(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}))
				.post(body)
				.build(); 
		client.newCall(request).enqueue(new GetCallback(callback));
	} 
	/**
	 * Here the charset argument both encodes the outgoing json and re-decodes the reply; apikey
	 * and contentType are sent as header values. Errors are logged, not thrown, and the method
	 * returns "" or the partial text it read.
	 */
	public static String postWithHeaders(String url,String json,String charset,String apikey,String contentType) {
		String returnStr="";
		PrintWriter out = null;
        BufferedReader in = null;
		try {
			URL regionEndpoint=new URL(url);
			HttpURLConnection con = (HttpURLConnection) regionEndpoint.openConnection();
			con.setRequestMethod(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}));
			con.setConnectTimeout(5000);
			con.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
			con.setRequestProperty(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
			con.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
			con.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}));
			con.setRequestProperty(StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}), apikey);
			con.setRequestProperty(StringDecoder.decode((byte)124, new byte[]{}, new byte[]{}), contentType);
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			// The request body is encoded with the charset parameter, not with the charset field.
			out = new PrintWriter(new OutputStreamWriter(con.getOutputStream(),charset));
			out.write(json); 
            // flush the stream
            out.flush();
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String line = "";
            while ((line = in.readLine()) != null) {
                returnStr +=  line;
            }
            byte[] b=returnStr.getBytes();
            returnStr=new String(b,charset);
		} catch (Exception e) {
			System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + e);
			Logger.logDebug(logTag,e.getMessage());
		}finally{
            //使用finally块来关闭输出流、输入流
            try{
                if (out!=null){
                    out.close();
                }
                if (in!=null){
                    in.close();
                }
            }catch (IOException ex){
            	Logger.logDebug(logTag,ex.getMessage());
            }
        }
        return returnStr;
	}
	/**
	 * Same request as getText, but a null or empty charset returns the body text exactly as OkHttp
	 * decoded it.
	 */
	public static String getTextWithCharset(String url,String subUrl,String charset) throws IOException { 
		String returnStr="";
		url+=StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124)+subUrl;
		Request.Builder requestBuilder = new Request.Builder().url(url);    
		Request request = requestBuilder.build();    
		Response response=client.newCall(request).execute();
		if (!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + response); 	
		returnStr=response.body().string();
		if(charset==null||charset.equals("")) return returnStr;
		 byte[] b=returnStr.getBytes();
		 returnStr=new String(b,charset);
		 return returnStr;
	}
	/**
	 * Same request as postText, with the same null or empty charset shortcut as
	 * getTextWithCharset.
	 */
	public static String postTextWithCharset(String url,String data,String charset) throws IOException {
		String returnStr="";
		MediaType mediaType=MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124));
		RequestBody body=RequestBody.create(mediaType, data);
		Request.Builder requestBuilder = new Request.Builder().url(url)
				.header(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124), StringDecoder.decode(new byte[]{}, (byte)124, new byte[]{}))
				.post(body);  
		Request request = requestBuilder.build();    
		Response response=client.newCall(request).execute();
		if (!response.isSuccessful()) throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)124) + response); 	
		returnStr=response.body().string();
		if(charset==null||charset.equals("")) return returnStr;
		 byte[] b=returnStr.getBytes();
		 returnStr=new String(b,charset);
		 return returnStr;
	} 
}
