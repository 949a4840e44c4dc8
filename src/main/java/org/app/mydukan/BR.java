package org.app.mydukan;

/**
 * The binding resource ids a data binding build generates for the app: {@code _all} (a
 * whole-object change) and the layouts' variables, in the order their bindings announce them.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int fabMenuOpen = 2;
    public static final int industry = 3;
    public static final int user = 4;
}
