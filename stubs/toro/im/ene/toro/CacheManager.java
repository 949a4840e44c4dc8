// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro;

/** The key under which the playback info of the item at an order is kept. */
public interface CacheManager {
    /** The order itself is the key. */
    CacheManager DEFAULT = order -> order;

    Object getKeyForOrder(int order);
}
