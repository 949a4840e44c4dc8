/*
 * Declares a serializable type that holds no fields or behavior.
 */
package org.app.mydukan.models.business;

import java.io.Serializable;

public class ProductIdModel implements Serializable {
}
