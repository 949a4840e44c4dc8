/*
 * Names message codes by integer; values are written out, not taken from the ordinal, so
 * CREATE_BEST_QUOTE_ACTION returns 6 from getValue though it is declared fifth.
 */
package org.app.mydukan.xchange.constants;

public enum MessageCodes {
    CREATE_QUOTE(0) { },
    CREATOR_QUOTE_ACTION(1) { },
    CREATOR_ITEM_ACTION(2) { },
    BIDDER_QUOTE_ACTION(3) { },
    CREATE_BEST_QUOTE_ACTION(6) { };

    private final int value;

    // enum constructor - cannot be public or protected
    private MessageCodes(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
