/*
 * Adds a filters list to BaseResponse, so one answer carries categories through getCategories and
 * their filters here.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.Filters;

/**
 * Categories answer; filters come with the category list.
 */
public class CategoriesResponse extends BaseResponse {
    private List<Filters> filters;

    public List<Filters> getFilters() {
        return filters;
    }
}
