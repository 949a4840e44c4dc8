// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro;

/** CacheManager: the key under which the playback info of the item at an order is kept. */
public interface a_2 {
    /** DEFAULT: the order itself is the key. */
    a_2 a = order -> order;

    Object getKeyForOrder(int order);
}
