/*
 * Holds only the constant BRAND; instances carry no state.
 */
package org.app.mydukan.models;

import java.io.Serializable;

public class MainFilterModel implements Serializable {

    public static final int BRAND = 1;
}
