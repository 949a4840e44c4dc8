/*
 * Each state is read as a CitisResponse; the list stays null when the answer leaves it out.
 */
package org.app.mydukan.models.response;

import java.util.List;

/**
 * States list; a city lookup answers with one state holding its cities.
 */
public class StatesResponse extends BaseResponse {
    private List<CitisResponse> states;

    public List<CitisResponse> getStates() {
        return states;
    }
}
