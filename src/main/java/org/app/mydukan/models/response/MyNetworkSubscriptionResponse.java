/*
 * Adds a list of UserType entries, named types, to the status and message of BaseResponse.
 */
package org.app.mydukan.models.response;

import java.util.List;

/**
 * Answer to joining the network, with the business types.
 */
public class MyNetworkSubscriptionResponse extends BaseResponse {
    private List<UserType> types;

    public List<UserType> getTypes() {
        return types;
    }
}
