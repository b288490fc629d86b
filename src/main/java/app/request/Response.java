/*
 * Request response that holds a client, a mode, a ResourcePool cache, an item list and a tag,
 * built from a ResponseBuilder or, through forClient, with mode 0 and no cache, items or tag.
 */
package app.request;

import java.util.List;

import base.Checks;

import pool.ResourcePool;

import response.ResponseCallback;

public class Response {

    private final Client client;
    private final int mode;
    private ResourcePool cache;
    private List items;
    private String tag;

    private Response(Client client) {
        this.client = Checks.checkNotNull(client);
        mode = 0;
    }

    Response(ResponseBuilder builder) {
        // The cache and items come from the builder's getters, which return the results of
        // ResourcePool.copy and copyList rather than the builder's own fields.
        this.client = Checks.checkNotNull(builder.getClient());
        this.mode = builder.getMode();
        cache = builder.getCache();
        items = builder.getItems();
        builder.getCallback();
        tag = builder.getTag();
    }

    public static Response forClient(Client client) {
        return new Response(client);
    }

    public static ResponseBuilder builder(Client client) {
        return new ResponseBuilder(client);
    }

    public synchronized void release() {
        // Synchronized and null-clearing so the cache and items held here are handed to
        // ResourcePool's release methods by one caller at a time.
        ResourcePool.release(cache);
        cache = null;
        ResourcePool.releaseList(items);
        items = null;
    }

    public ResponseCallback getCallback() {
        return null;
    }

    public Client getClient() {
        return client;
    }

    public String getKey() {
        return tag;
    }
}
