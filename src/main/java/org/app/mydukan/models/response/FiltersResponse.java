/*
 * Adds a filters list to BaseResponse; it stays null if the answer has no filters key.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.Filters;

/**
 * Filters of a category.
 */
public class FiltersResponse extends BaseResponse {
    private List<Filters> filters;

    public List<Filters> getFilters() {
        return filters;
    }
}
