package fentaZo.taCall.interpreterHa;

import strings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

import velviLin.lockLoc.cache.util.LogHelper;

public class FileHelper
{

	/**
	 * Log tag
	 */
	private static String	logTag	= StringDecoder.checkedA(new byte[]{},
											new byte[]{}, (byte)2); //$NON-NLS-1$

	/**
	 * Ensure directory exists if not create it
	 * 
	 * @param path
	 */
	static public void ensureDirectory( String path )
	{
		File dir = new File( path );
		if ( !dir.exists() )
		{
			dir.mkdirs();
		}
	}

	/**
	 * Reads the file as text; returns null if it is missing or cannot be read.
	 */
	public static String readText(String filePathName) {
		File file = new File(filePathName);
		if (!file.exists())
			return null;

		try {
			FileInputStream inStream = new FileInputStream(file);
			byte[] buffer = new byte[inStream.available()];
			inStream.read(buffer);
			inStream.close();
			String info = new String(buffer, StringDecoder.errorCode(new byte[]{},
					(byte) 2, new byte[]{}));
			return info;
		} catch (Exception e) {
			LogHelper.debug(logTag, e.getMessage());
		}
		return null;
	}

}
