/*
 * Fluent builder for Response. The with-methods store values, passing the cache and items through
 * ResourcePool.copy and copyList. build constructs the Response, which reads them back through the
 * getters.
 */
package app.request;

import java.util.List;

import pool.ResourcePool;

import response.ResponseCallback;

public class ResponseBuilder {

    private final Client client;
    private ResourcePool cache;
    private List items;
    private int mode;
    private String tag;

    ResponseBuilder(Client client) {
        this.client = client;
    }

    public Response build() {
        try {
            // The finally block releases the builder's own cache and items even when the Response
            // constructor throws, as with a null client.
            return new Response(this);
        } finally {
            ResourcePool.release(cache);
            cache = null;
            ResourcePool.releaseList(items);
            // Because both fields are left null, a later build on the same builder passes null to
            // ResourcePool.copy and copyList.
            items = null;
        }
    }

    public ResponseCallback getCallback() {
        return null;
    }

    public List getItems() {
        return ResourcePool.copyList(items);
    }

    public int getMode() {
        return mode;
    }

    public Client getClient() {
        return client;
    }

    public ResourcePool getCache() {
        return ResourcePool.copy(cache);
    }

    public String getTag() {
        return tag;
    }

    public ResponseBuilder withCallback(ResponseCallback callback) {
        return this;
    }

    public ResponseBuilder withItems(List items) {
        // Stores the result of ResourcePool.copyList, not the caller's list; build later releases
        // what is stored here.
        this.items = ResourcePool.copyList(items);
        return this;
    }

    public ResponseBuilder withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ResponseBuilder withCache(ResourcePool cache) {
        this.cache = ResourcePool.copy(cache);
        return this;
    }

    public ResponseBuilder withTag(String tag) {
        this.tag = tag;
        return this;
    }
}
