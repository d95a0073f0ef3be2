package velviLin.busScoSemantics.classHashCopy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NamedCacheTest {

    @Test
    public void storesByNameAndExpiresTimedEntries() throws Exception {
        NamedCache cache = NamedCache.getInstance("test", 4);
        assertSame(cache, NamedCache.getInstance("test", 8));

        cache.put("kept", "value");
        cache.put("timed", "value", 0);
        cache.put("none", null);
        Thread.sleep(5);

        assertEquals("value", cache.get("kept"));
        assertEquals("fallback", cache.get("timed", "fallback"));
        assertNull(cache.get("none"));
        assertEquals(1, cache.size());
    }
}
