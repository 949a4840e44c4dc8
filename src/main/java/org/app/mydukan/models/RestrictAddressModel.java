/*
 * Serializable type with no fields, so Gson writes it as an empty JSON object.
 */
package org.app.mydukan.models;

import java.io.Serializable;

public class RestrictAddressModel implements Serializable {
}
