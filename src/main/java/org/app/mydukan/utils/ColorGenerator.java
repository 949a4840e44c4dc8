/*
 * Two shared palettes live as static instances. getColor turns a key's string form into a list
 * index, so the colour depends only on that text and the palette size.
 */
package org.app.mydukan.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a colour for a key (a name) from a fixed palette, so the same name always gets the same
 * colour.
 */
public class ColorGenerator {

    public static final ColorGenerator DEFAULT = new ColorGenerator(Arrays.asList(
            0xfff16364, 0xfff58559, 0xfff9a43e, 0xffe4c62e, 0xff67bf74,
            0xff59a2be, 0xff2093cd, 0xffad62a7, 0xff805781));

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe57373, 0xfff06292, 0xffba68c8, 0xff9575cd, 0xff7986cb, 0xff64b5f6,
            0xff4fc3f7, 0xff4dd0e1, 0xff4db6ac, 0xff81c784, 0xffaed581, 0xffff8a65,
            0xffd4e157, 0xffffd54f, 0xffffb74d, 0xffa1887f, 0xff90a4ae));

    /**
     * Aliases: these names point at the same two instances, not at copies.
     */
    public static final ColorGenerator DEFAULT_INSTANCE = DEFAULT;
    public static final ColorGenerator primary = DEFAULT;
    public static final ColorGenerator secondary = MATERIAL;

    private final List<Integer> colors;

    public ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        // The remainder can be negative, so abs keeps the index in range: a hash of -23 with 9
        // colours gives -5, then index 5. A null key becomes "null", and an empty palette divides
        // by zero.
        return colors.get(Math.abs(String.valueOf(key).hashCode() % colors.size()));
    }
}
