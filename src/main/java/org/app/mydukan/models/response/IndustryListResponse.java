/*
 * Adds the industries list to BaseResponse; getIndustries returns null when that key is absent.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.IndustryModel;

/**
 * Industries.
 */
public class IndustryListResponse extends BaseResponse {
    private List<IndustryModel> industries;

    public List<IndustryModel> getIndustries() {
        return industries;
    }
}
