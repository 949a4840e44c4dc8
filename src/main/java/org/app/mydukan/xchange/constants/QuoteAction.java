/*
 * Lists the actions a user can take on a quote, each with a fixed integer from getValue that
 * matches its declaration position, plus a display label from its toString override.
 */
package org.app.mydukan.xchange.constants;

public enum QuoteAction {

    ACCEPT(0) {
        @Override
        public String toString() {
            return "Received";
        }
    },

    DISCARD(1) {
        @Override
        public String toString() {
            return "Allocated";
        }

    },

    CANCEL(2) {
        @Override
        public String toString() {
            return "Cancelled";
        }

    },

    CONTACT(3) {
        @Override
        public String toString() {
            return "Contacted";
        }

    },
    SUCCESS(4) {
        @Override
        public String toString() {
            return "Transaction Successful";
        }

    },;

    /**
     * Set once by the private constructor and never changed afterwards.
     */
    private final int value;

    // enum constructor - cannot be public or protected
    private QuoteAction(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
