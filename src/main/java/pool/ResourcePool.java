/*
 * Recycles maps and lists through two static free lists, so repeated copies reuse released
 * instances instead of allocating new ones. copy and copyList take the last free instance or make
 * a new one and fill it; release and releaseList clear an instance and push it back. Every method
 * is static synchronized, so all of them share the class lock while touching the free lists.
 */
package pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A pooled map of resources. copy hands out a free instance filled from the given one and release
 * takes it back; copyList and releaseList do the same for lists. All four accept null.
 */
public class ResourcePool extends HashMap<String, Object> {

    private static final List<ResourcePool> freePools = new ArrayList<>();
    private static final List<List> freeLists = new ArrayList<>();

    public static synchronized ResourcePool copy(ResourcePool source) {
        if (source == null) {
            return null;
        }
        // Takes from the end of the list, so the most recently released pool is reused first and
        // removal costs constant time.
        ResourcePool pool = freePools.isEmpty() ? new ResourcePool() : freePools.remove(freePools.size() - 1);
        pool.putAll(source);
        return pool;
    }

    public static synchronized void release(ResourcePool pool) {
        // The identity check keeps one object from entering the free list twice, which would let
        // two copy calls hand out the same instance.
        if (pool != null && !containsSame(freePools, pool)) {
            pool.clear();
            freePools.add(pool);
        }
    }

    public static synchronized List copyList(List source) {
        if (source == null) {
            return null;
        }
        List list = freeLists.isEmpty() ? new ArrayList() : freeLists.remove(freeLists.size() - 1);
        list.addAll(source);
        return list;
    }

    public static synchronized void releaseList(List list) {
        if (list != null && !containsSame(freeLists, list)) {
            list.clear();
            freeLists.add(list);
        }
    }

    // Free lists are searched by identity: equal contents do not make two objects the same.
    private static boolean containsSame(List<?> free, Object object) {
        for (Object o : free) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }
}
