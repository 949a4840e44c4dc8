// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro;

/** The cache manager under its plain name. */
public interface CacheManager extends a_2 {
    a_2 DEFAULT = a_2.a;
}
