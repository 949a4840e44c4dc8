/*
 * Has no fields, so deserializing into it keeps no data.
 */
package org.app.mydukan.models.mall;

import java.io.Serializable;

public class StoreCategoriesModel implements Serializable {
}
