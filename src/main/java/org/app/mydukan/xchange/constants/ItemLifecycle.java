/*
 * Maps the numeric lifecycle code of an exchange item to a display label, and to a status message
 * that depends on the viewer's role. Each constant carries a fixed integer, returned by getValue,
 * and a toString label. getStatusTag and getStatusMsg take the raw integer instead of a constant
 * and hard-code the same 0 to 5 codes in their switch cases. A code change must therefore be made
 * in the constructor argument and in both switches together.
 */
package org.app.mydukan.xchange.constants;

public enum ItemLifecycle {


    RECIEVED(0) {
        @Override
        public String toString() {
            return "Received";
        }
    },

    ALLOCATED(1) {
        @Override
        public String toString() {
            return "Allocated";
        }

    },

    CONTACTED(2) {
        @Override
        public String toString() {
            return "Contacted";
        }

    },
    CONFIRMED(3) {
        @Override
        public String toString() {
            return "Confirmed";
        }

    },

    DELIVERED(4) {
        @Override
        public String toString() {
            return "Delivered";
        }

    },

    CANCELLED(5) {
        @Override
        public String toString() {
            return "Cancelled";
        }

    };

    /**
     * Explicit code, here equal to the declaration position, read through getValue.
     */
    private final int value;

    // enum constructor - cannot be public or protected
    private ItemLifecycle(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }


    /**
     * Returns the label for a stored code, e.g. 3 gives "Confirmed"; any code outside 0 to 5,
     * including negatives, gives "Not Available" instead of throwing.
     */
    public static String getStatusTag(int itemStatus) {

        switch (itemStatus){

            case 0 :
                return RECIEVED.toString();
            case 1 :
                return ALLOCATED.toString();
            case 2 :
                return CONTACTED.toString();
            case 3 :
                return CONFIRMED.toString();
            case 4 :
                return DELIVERED.toString();
            case 5 :
                return CANCELLED.toString();

                default:
                    return "Not Available";
        }
    }

    /**
     * isBuyer and isSeller are unboxed in the if tests, so a null flag throws NullPointerException
     * in any case that reads it; code 4 reads only isBuyer and code 5 reads neither. Example:
     * getStatusMsg(1, false, true) returns "A seller is available and will soon contact you."
     */
    public static String getStatusMsg(int itemStatus,Boolean isBuyer,Boolean isSeller) {

        switch (itemStatus){
            // For code 0 the text depends only on isSeller; both isBuyer branches return the same
            // pair of messages.
            case 0:
                if (isBuyer) {
                    if (isSeller) {
                        return "Contacting Dukans NearBy.";
                    } else {
                        return "Processing request.";
                    }
                } else {
                    if (isSeller) {
                        return "Contacting Dukans NearBy.";
                    } else {
                        return "Processing request.";
                    }
                }

            case 1:
                if (isBuyer){
                    if (isSeller){
                        return "A Buyer is interested in this item. Please call buyer.";
                    }else {
                        return "You've been matched with the buyer. Please call for further details.";
                    }

                } else {
                    if (isSeller){
                        return "A seller is available and will soon contact you.";
                    }else {
                        return "Seller will soon call you or contact seller via message.";
                    }
                }


            case 2:

                if (isBuyer){
                    if (isSeller){
                        return "Please confirm buyer to proceed or discard for a new one.";
                    }else {
                        return "Waiting for Buyer's confirmation.";
                    }

                } else {
                    if (isSeller){
                        return "Please confirm seller to proceed or discard for a new one.";
                    }else {
                        return "Waiting for Seller's confirmation.";
                    }
                }

            case 3:

                // When isBuyer is true the message is the same whichever way isSeller is set.
                if (isBuyer){
                    if (isSeller){
                        return "Exchage in process. Please hand over items to buyer.";
                    }else {
                        return "Exchage in process. Please hand over items to buyer.";
                    }

                } else {
                    if (isSeller){
                        return "Exchange in process. Did you receive the items?";
                    }else {
                        return "Seller has confirmed the order. Did you receive the items?";
                    }
                }



            // Only isBuyer chooses the text here; isSeller is not read.
            case 4:

                if (isBuyer){
                       return "Items were successfully sold.";
                   } else {
                           return "Order Recieved, waiting for Seller";
                       }

            case 5:

                   return "Request was cancelled";

            default:
                return "Not Available";
        }

    }

}
