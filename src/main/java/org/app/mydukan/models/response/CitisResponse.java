/*
 * Read-only except cities, whose setter lets callers replace the city list after deserialization;
 * id and name come only from the data.
 */
package org.app.mydukan.models.response;

import java.util.List;

/**
 * A state with its cities.
 */
public class CitisResponse {
    private String id;
    private String name;
    private List<City> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
