package velviLin.busScoSemantics.classHashCopy.cache;

import androidx.annotation.NonNull;

/**
 * Convenience methods to access a {@link NamedCache}.
 *
 */
public final class CacheHelper {

	/**
	 * The default {@link NamedCache} used when none specified.
	 */
	private static NamedCache defaultCache;


	// public API

	/**
	 * Clear the default common cache.
	 */

	public static void clear() {
		clear(getDefaultCache());
	}

	/**
	 * Get the default cache.
	 * @return {@link NamedCache}
	 */


	private static NamedCache getDefaultCache() {
		return defaultCache == null ? NamedCache.getInstance() : defaultCache;
	}

	/**
	 * Get an entry from the default named cache. Type will match the type
	 * assigned.
	 *
	
	 * @param key
	 *            The key
	 * @param <T>
	 *            The return type
	 * @return The entry
	
	 */

	public static <T> T get(@NonNull String key) {
		return get(key, getDefaultCache());
	}

	/**
	 * Remove an entry from the default cache.
	 *
	 * @param key
	 *            The key.
	
	 * @return The object that was removed, or null if not found.
	 */


	public static Object remove(@NonNull String key) {
		return remove(key, getDefaultCache());
	}

	/**
	 * Set the {@link NamedCache} that will be used when none is explicitly specified.
	 *
	 * @param cache
	 *            The {@link NamedCache}
	 */

	public static void setDefaultCache(NamedCache cache) {
		defaultCache = cache;
	}

	/**
	 * Set a key/value pair in the default common cache.
	 *
	 * @param key
	 *            The key.
	 * @param value
	 *            The object to cache. If null, nothing is stored.
	 */

	public static void put(@NonNull String key, Object value) {
		put(key, value, getDefaultCache());
	}

	/**
	 * Get the size of the default cache.
	 *
	
	 * @return The size of the cache.
	 */


	public static int size() {
		return size(getDefaultCache());
	}


	/**
	 * Clear a named cache.
	 *
	 * @param cache
	 *            The cache.
	 */

	public static void clear(@NonNull NamedCache cache) {
		cache.clear();
	}


	/**
	 * Get an entry from the default named cache. Type will match the type
	 * assigned.
	 *
	
	 * @param key
	 *            The key
	 * @param withDefaultValue
	 *            The default value if no value for key.
	 * @param <T>
	 *            The return type
	 * @return The entry
	
	 */


	public static <T> T get(@NonNull String key, T withDefaultValue) {
		return get(key, withDefaultValue, getDefaultCache());
	}

	/**
	 * Remove an entry from a named cache.
	 *
	 * @param key
	 *            The key.
	
	 * @param cache
	 *            The cache to use.
	 * @return The object that was removed, or null if not found.
	 */

	public static Object remove(@NonNull String key, @NonNull NamedCache cache) {
		return cache.remove(key);
	}


	public static void put(@NonNull String key, Object value, int lifeSpanSeconds) {
		put(key, value, lifeSpanSeconds, getDefaultCache());
	}


	/**
	 * Get the size of a named cache.
	 *
	 * @param cache
	 *            The cache.
	 * @return The size of the cache.
	 */

	public static int size(@NonNull NamedCache cache) {
		return cache.size();
	}

	/**
	 * Get an entry from the named cache.
	 *
	 * @param key
	 *            The key.
	
	 * @param cache
	 *            The {@link NamedCache} to use.
	 * @param <T>
	 *            The type of the object.
	 * @return The object, or null if no entry.
	 */

	public static <T> T get(@NonNull String key, @NonNull NamedCache cache) {
		return cache.get(key);
	}

	/**
	 * Set a key/value pair in the named cache.
	 *
	 * @param key
	 *            The key.
	 * @param value
	 *            The object to store. If null, nothing is stored.
	 * @param cache
	 *            The {@link NamedCache} to use.
	 */

	public static void put(@NonNull String key, Object value, @NonNull NamedCache cache) {
		cache.put(key, value);
	}

	/**
	 * Get an entry from the named cache. If no entry is found then return the
	 * default value.
	 *
	
	 * @param key
	 *            The key
	 * @param withDefaultValue
	 *            The default value
	
	 * @param cache
	 *            The {@link NamedCache} to use.
	 * @return The object, or the default value if no entry.
	 */


	public static <T> T get(@NonNull String key, T withDefaultValue, @NonNull NamedCache cache) {
		return cache.get(key, withDefaultValue);
	}


	/**
	 * Set a key/value pair in the named cache.
	 *
	 * @param key
	 *            The key.
	 * @param value
	 *            The object to store.
	 * @param lifeSpanSeconds
	 *            The lifespan of the object in seconds. Set to -1, to make
	 *            permanent.
	 * @param cache
	 *            The {@link NamedCache} to use.
	 */

	public static void put(@NonNull String key, Object value, int lifeSpanSeconds, @NonNull NamedCache cache) {
		cache.put(key, value, lifeSpanSeconds);
	}
}
