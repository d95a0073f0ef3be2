package velviLin.busScoSemantics.classHashCopy.cache;

/**
 * Helpful time constants so that we don't need to randomly use ms values
 * for various methods that want time periods.
 *
 */
public interface TimeConstants {

	/**
	 * The number of seconds in an hour.
	 */
	int HOUR = 60 * 60;

	/**
	 * The number of seconds in a minute.
	 */
	int MINUTE = 60;

	/**
	 * The number of seconds in a day.
	 */
	int DAY = 60 * 60 * 24;

	/**
	 * Technically unnecessary, but allows the code to be easier to read.
	 */
	int SECOND = 1;
}
