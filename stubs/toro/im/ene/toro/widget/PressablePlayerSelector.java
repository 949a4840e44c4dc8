// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro.widget;

/** The pressable selector under its plain name. */
public class PressablePlayerSelector extends d {
    public PressablePlayerSelector(Container container) {
        super(container);
    }
}
