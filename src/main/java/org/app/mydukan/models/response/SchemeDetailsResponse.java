/*
 * Adds a list of scheme details to BaseResponse; an answer without it leaves the list null.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.SchemesDetailModel;

/**
 * Details of one scheme.
 */
public class SchemeDetailsResponse extends BaseResponse {
    private List<SchemesDetailModel> schemes;

    public List<SchemesDetailModel> getSchemes() {
        return schemes;
    }
}
