/*
 * Adds the list of UserType choices to BaseResponse; it is null when omitted.
 */
package org.app.mydukan.models.response;

import java.util.List;

/**
 * Business types.
 */
public class UserTypesResponse extends BaseResponse {
    private List<UserType> types;

    public List<UserType> getTypes() {
        return types;
    }
}
