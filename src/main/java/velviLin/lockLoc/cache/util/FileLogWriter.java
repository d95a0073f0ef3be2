package velviLin.lockLoc.cache.util;

import app.resources2.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class FileLogWriter{
	/**
	 * The owning logger.
	 */
	final FileLogger config;
	
	/**
	 * The associated {@link BufferedWriter} instance.
	 */
	private BufferedWriter writer;
	
	/**
	 * The name of the file.
	 */
	private String fileName;
	
	/**
	 * The {@link File} instance for the current log file.
	 */
	private File file;

	/**
	 * Constructs a new writer for the given logger.
	 * @param config The owning logger.
	 */
	FileLogWriter(FileLogger config){
		this.config = config;
	}
	
	/**
	 * Returns the filename for the dump file.
	 * @return The File name.
	 */
	String getFileName(){
		return fileName;
	}
	
	/**
	 * Returns the dump file.
	 * @return The file instance.
	 */
	File getFile(){
		return file;
	}

	/**
	 * Closes the file writer and forgets the current file.
	 * @return Always true.
	 */
	boolean close(){
		if(writer != null){
			try{
				writer.close();
			}catch(IOException e){
				LogHelper.debug(StringDecoder.decode(
				new byte[]{},
				(byte) 65,
				new byte[]{}), e.getMessage());
			}
		}
		
		writer = null;
		fileName = null;
		file = null;
		return true;
	}
	
	/**
	 * Determines if the filewriter is open or closed. 
	 * @return True if the filewriter is open; false if it's closed.
	 */
	boolean isOpen(){
		return writer != null && file.exists();
	}
	
	/**
	 * Writes a new line of text to the output file.
	 * @param text The text to write.
	 */
	void writeLine(String text){
		try {
			writer.write(text);
			writer.newLine();
			writer.flush();
		}catch(IOException e){}
	}
	
	/**
	 * Opens a connection to the given output file.
	 * @param file The name of the file to initialize.
	 * @return True if the file was opened successfully; false if failure.
	 */
	boolean open(String file){
		fileName = file;
		this.file = new File(config.logDir, file);
		
		if(!this.file.exists()){
			try{
				File parent = this.file.getParentFile();
				if(!parent.exists()){
					parent.mkdirs();
				}
				this.file.createNewFile();
			}catch(IOException e){
				LogHelper.debug(StringDecoder.decode(
				new byte[]{},
				(byte) 65,
				new byte[]{}), e.getMessage());
				close();
				return false;
			}	
		}
		
		try{
			writer = new BufferedWriter(new FileWriter(this.file, true));
		}catch(Exception e){
			LogHelper.debug(StringDecoder.decode(
			new byte[]{},
			(byte) 65,
			new byte[]{}), e.getMessage());
			close();
			return false;
		}
		
		return true;
	}
}
