package velviLin.lockLoc.cache.util;

import com.lD11zJT98.lD11zJT98.Bn.lD11zJT98.Q1hllopZ1w57Z2.lD11zJT98_2;
import com.lD11zJT98.lD11zJT98.Bn.lD11zJT98.lD11zJT98.Q1hllopZ1w57Z2;
import com.lD11zJT98.lD11zJT98.Bn.lD11zJT98.lD11zJT98.X3;

import velviLin.lib.logging.sink.file.naming.RollingPolicy;
import velviLin.lib.logging.format.LogFormatter;
import velviLin.lib.logging.format.LogFormatterDelegate;
import velviLin.logging.core.factory.LogFactory;

public class LogConfigBuilder{
	/**
	 * The application tag.
	 */
	String tag;

	/**
	 * The log target.
	 */
	X3 target;
	
	/**
	 * The log encoder.
	 */
	lD11zJT98_2 encoder;
	
	/**
	 * The log rolling policy.
	 */
	RollingPolicy layout;
	
	/**
	 * The log formatter.
	 */
	LogFormatter handler;		
	
	/**
	 *The name of the dump log.
	 */
	String name;
	
	/**
	 * Constructs a new configuration with the given name.
	 * @param name The dump log name.
	 */
	public LogConfigBuilder(String name){
		this.name = name;
	}
	
	/**
	 * Applies the default settings for the log configuration.
	 */
	private void applyDefaults(){
		if(layout == null){
			layout = LogFactory.createRollingPolicy();
		}
		
		if(target == null){
			target = LogFactory.createSizeLimitedWriter();
		}
		
		if(this.encoder == null){
			this.encoder = LogFactory.createFlusher();
		}
		
		if(this.handler == null){
			this.handler = LogFactory.createStreamWriter();
		}
	}
	
	/**
	 * Sets the encoder for the logger.
	 * @param encoder The {@link lD11zJT98_2} instance.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	public LogConfigBuilder setEncoder(lD11zJT98_2 encoder) {
		this.encoder = encoder;
		return this;
	}
	/**
	 * Sets the layout for the logger.
	 * @param layout The {@link RollingPolicy} instance.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	public LogConfigBuilder setLayout(RollingPolicy layout) {
		this.layout = layout;
		return this;
	}
	/**
	 * Sets the handler for the logger.
	 * @param handler The {@link LogFormatter} instance.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	public LogConfigBuilder setHandler(LogFormatter handler) {
		this.handler = handler;
		return this;
	}	
	/**
	 * Sets the filter tag for the logger.
	 * @param tag The application tag.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	public LogConfigBuilder setTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	/**
	 * Sets the target for the logger, wrapping it if needed, and verifies it.
	 * @param target The {@link Q1hllopZ1w57Z2} instance.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	public LogConfigBuilder setTarget(Q1hllopZ1w57Z2 target) {
		this.target = (X3) ((target instanceof X3) ? 
			target : new com.lD11zJT98.lD11zJT98.hCM1mcrPSKdiWisaQ.lD11zJT98.lD11zJT98.lD11zJT98.lD11zJT98_2(target));
		
		com.lD11zJT98.lD11zJT98.hCM1mcrPSKdiWisaQ.lD11zJT98.lD11zJT98.lD11zJT98.Q1hllopZ1w57Z2.lD11zJT98(this.target);
		return this;
	}
	
	/**
	 * Sets a legacy formatter, adapted to the current formatter type.
	 * @param format The legacy formatter.
	 * @return The chainable {@link LogConfigBuilder} instance.
	 */
	@Deprecated
	public LogConfigBuilder setLegacyFilter(LogFormatterDelegate format){
		return setHandler(new LogFormatterAdapter(this, format));
	}
	
	/**
	 * Builds the log file configuration.
	 * @return The log configuration instance.
	 */
	public FileLogger build(){
		applyDefaults();
		return new FileLogger(this);
	}
}
