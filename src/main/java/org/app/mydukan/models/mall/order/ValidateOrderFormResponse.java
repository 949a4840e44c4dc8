/*
 * Has no fields, so any answer mapped into it keeps no data.
 */
package org.app.mydukan.models.mall.order;

import java.io.Serializable;

public class ValidateOrderFormResponse implements Serializable {
}
