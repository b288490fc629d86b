/*
 * Checks that the response builder keeps its own pooled copies of the cache and item list, and
 * that those copies go back to ResourcePool when a response is released or a build fails. The
 * builder takes copies from the pool, build hands them to the Response, and release returns them.
 * The tests read private fields by reflection. They then ask the pool for fresh copies, to see
 * which objects came back and how often.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

import pool.ResourcePool;

public class ResponseTest {

    @Test
    public void buildsAResponseAndReleasesItsPooledParts() throws Exception {
        Client client = new Client() {};
        ResourcePool cache = new ResourcePool();
        cache.put("etag", "v1");
        Response response = Response.builder(client).withMode(2).withTag("feed").withCache(cache).withItems(List.of("a", "b")).build();
        assertSame(client, response.getClient());
        assertEquals("feed", response.getKey());
        assertEquals(2, field(response, "mode"));
        assertEquals(cache, field(response, "cache"));
        // The response holds a copy that is equal to the caller's cache but is a different object.
        assertNotSame(cache, field(response, "cache"));
        assertEquals(List.of("a", "b"), field(response, "items"));
        response.release();
        assertNull(field(response, "cache"));
    }

    @Test
    public void builderReleasesItsCopiesEvenWhenBuildThrows() throws Exception {
        ResourcePool cache = new ResourcePool();
        cache.put("k", 1);
        ResponseBuilder builder = Response.builder(null).withCache(cache).withItems(List.of("a"));
        Object builderCache = field(builder, "cache");
        Object builderItems = field(builder, "items");
        assertThrows(NullPointerException.class, builder::build);
        assertNull(builder.getCache());
        assertNull(builder.getItems());
        // ResourcePool.copy hands out the exact instance the builder released, which shows that
        // the failed build returned its copies to the pool.
        assertSame(builderCache, ResourcePool.copy(cache));
        assertSame(builderItems, ResourcePool.copyList(List.of()));
    }

    @Test
    public void releasingTwiceNeverHandsOneObjectOutTwice() throws Exception {
        ResourcePool cache = new ResourcePool();
        Response response = Response.builder(new Client() {}).withCache(cache).build();
        response.release();
        response.release();
        ResourcePool pooled = ResourcePool.copy(cache);
        ResourcePool.release(pooled);
        ResourcePool.release(pooled);
        // If the double release had pooled the same object twice, these two copies would be one
        // instance.
        assertNotSame(ResourcePool.copy(cache), ResourcePool.copy(cache));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field inherited from a
     * superclass would throw NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
