package velviLin.busScoSemantics.classHashCopy.cache;

/**
 * A unit of cache data.
 *
 */
final class CacheEntry {

	long expiresAt;
	Object value;

	CacheEntry(long expiresAt, Object value) {
		this.expiresAt = expiresAt;
		this.value = value;
	}
}
