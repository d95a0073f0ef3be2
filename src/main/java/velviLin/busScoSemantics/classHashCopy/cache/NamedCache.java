package velviLin.busScoSemantics.classHashCopy.cache;

import resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple wrapper for a LRU cache.
 * <p/>
 * CacheHelper stores objects that may have many different uses in an app.  These
 * items need timeout to control the time that can be used for caching the object.
 *
 */
public final class NamedCache implements TimeConstants {

	private static final Map<String, NamedCache> instances = new HashMap<String, NamedCache>();

	/**
	 * Default maximum number of entries.
	 */
	private static final int DEFAULT_CACHE_SIZE = 1024 * 1024;

	/**
	 * The name of the cache.
	 */

	private final String name;

	/**
	 * The Android Lru cache.
	 */

	private final LruCache<String, CacheEntry> entries;

	/**
	 * Private constructor, so that we need to use the static factory methods.
	 *
	 * @param name
	 *            The nane of the cache
	 * @param entries
	 *            The backing store
	 */
	private NamedCache(String name, LruCache<String, CacheEntry> entries) {
		this.name = name;
		this.entries = entries;
	}

	/**
	 * Get an instance of a {@link NamedCache} with the default name and cache size.
	 *
	 * @return A {@link NamedCache}.
	 */
	public static NamedCache getInstance() {
		return getInstance(DEFAULT_CACHE_SIZE);
	}

	/**
	 * Clear the cache.
	 */
	public void clear() {
		entries.evictAll();
	}

	/**
	 * Remove an entry from the cache.
	 *
	 * @param key
	 *            The key.
	 * @return The object that was removed, or null if not found.
	 */

	public Object remove(@NonNull String key) {
		CacheEntry entry = entries.remove(key);
		if (entry == null) {
			return null;
		} else {
			return entry.value;
		}
	}

	/**
	 * Get an entry from the cache.
	 *
	 * @param key
	 *            The key
	 * @param <T>
	 *            The return type.
	 * @return The object.
	 */

	public <T> T get(@NonNull String key) {
		return get(key, (T) null);
	}

	/**
	 * Set a cache entry with an immortal lifespan.
	 *
	 * @param key
	 *            key.
	 * @param value
	 *            The object to store. If null, nothing is stored.
	 */

	public void put(@NonNull String key, Object value) {
		put(key, value, -1);
	}

	@Override
	public String toString() {
		return name + StringDecoder.decode((byte) 4, new byte[0], new byte[0]) + Integer.toHexString(hashCode());
	}

	/**
	 * Return the size of the cache.
	 *
	 * @return The size of the cache.
	 */
	public int size() {
		return entries.size();
	}

	/**
	 * Get an instance of a {@link NamedCache} named after its capacity.
	 *
	 * @param capacity
	 *            The maximum cache capacity.
	 * @return A {@link NamedCache}.
	 */

	public static NamedCache getInstance(int capacity) {
		return getInstance(String.valueOf(capacity), capacity);
	}

	/**
	 * Get an entry from the cache.
	 *
	 * @param key
	 *            The key
	 * @param defaultValue
	 *            The default value to use if no value in cache.
	
	 * @param <T>
	 *            The return type.
	 * @return The object.
	
	 */

	public <T> T get(@NonNull String key, T defaultValue) {
		CacheEntry entry = entries.get(key);
		if (entry == null) {
			return defaultValue;
		}

		if (entry.expiresAt != -1L && entry.expiresAt < System.currentTimeMillis()) {
			entries.remove(key);
			return defaultValue;
		}
		return (T) entry.value;
	}

	/**
	 * Set a cache entry.
	 *
	 * @param key
	 *            key.
	 * @param value
	 *            The object to store. If null, nothing is stored.
	 * @param lifespanSeconds
	 *            The lifespan of the object in seconds. Set to -1, to make
	 *            permanent.
	 */

	public void put(@NonNull String key, Object value, int lifespanSeconds) {
		if (value == null) {
			return;
		}

		long expiresAt;
		if (lifespanSeconds < 0) {
			expiresAt = -1L;
		} else {
			expiresAt = System.currentTimeMillis() + lifespanSeconds * 1000L;
		}

		entries.put(key, new CacheEntry(expiresAt, value));
	}

	/**
	 * Get an instance of a {@link NamedCache}.
	 *
	 * @param name
	 *            The name of the cache.
	 * @param capacity
	 *            The maximum size before we start to expire off old stuff.
	 * @return A {@link NamedCache}
	 */

	public static NamedCache getInstance(String name, int capacity) {
		NamedCache cache = instances.get(name);
		if (cache == null) {
			synchronized (NamedCache.class) {
				cache = instances.get(name);
				if (cache == null) {
					cache = new NamedCache(name, new LruCache<String, CacheEntry>(capacity));
					instances.put(name, cache);
				}
			}
		}
		return cache;
	}
}
