/*
 * Adds the scheme list to BaseResponse; callers get null, not an empty list, when the key is
 * missing.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.SchemesModel;

/**
 * Schemes list.
 */
public class SchemesResponse extends BaseResponse {
    private List<SchemesModel> schemes;

    public List<SchemesModel> getSchemes() {
        return schemes;
    }
}
