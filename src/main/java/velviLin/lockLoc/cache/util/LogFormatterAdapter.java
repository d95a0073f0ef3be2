/*
 * Adapts a LogFormatterDelegate to the LogFormatter interface by forwarding level, tag and message
 * to it.
 */
package velviLin.lockLoc.cache.util;

import velviLin.lib.logging.format.LogFormatterDelegate;
import velviLin.lib.logging.format.LogFormatter;

class LogFormatterAdapter implements LogFormatter {
	
	final LogConfigBuilder builder;
	
	final LogFormatterDelegate delegate;

	LogFormatterAdapter(LogConfigBuilder builder, LogFormatterDelegate delegate) {
		this.builder = builder;
		this.delegate = delegate;
	}

	@Override
	public CharSequence format(long timestamp, int level, String tag, String msg) {
		// The timestamp is not passed on, so formatted output carries a time only if the delegate
		// adds one.
		return delegate.format(level, tag, msg);
	}

}
