/*
 * Receives the picker's choice: state rows call onStateSelected, city rows call onCitySelected.
 */
package org.app.mydukan.activites.LocationUtil;

import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;

public interface LocationSelectListener {

  void onStateSelected(CitisResponse state);
  void onCitySelected(City city);
}
