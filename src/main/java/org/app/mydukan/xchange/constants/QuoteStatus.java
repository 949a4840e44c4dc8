/*
 * Enumerates the stages of a quote from queued to successful, pairing each with an integer code
 * from 0 to 7 and a title-case label from toString.
 */
package org.app.mydukan.xchange.constants;

public enum QuoteStatus {

    QUEUED(0) {
        @Override
        public String toString() {
            return "Queued";
        }
    },

    PROCESSED(1) {
        @Override
        public String toString() {
            return "Processed";
        }

    },

    ALLOCATED(2) {
        @Override
        public String toString() {
            return "Allocated";
        }

    },

    CONTACTED(3) {
        @Override
        public String toString() {
            return "Contacted";
        }

    },

    DISCARDED(4) {
        @Override
        public String toString() {
            return "Discarded";
        }

    },

    ACCEPTED(5) {
        @Override
        public String toString() {
            return "Accepted";
        }

    },

    CANCELLED(6) {
        @Override
        public String toString() {
            return "Cancelled";
        }

    },

    SUCCESSFUL(7) {
        @Override
        public String toString() {
            return "Successful";
        }

    };

    /**
     * Codes are written out per constant, so reordering the declarations would change ordinal but
     * leave every getValue result unchanged.
     */
    private final int value;

    // enum constructor - cannot be public or protected
    private QuoteStatus(int value)
    {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
