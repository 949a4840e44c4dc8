/*
 * Declares no fields, so Gson maps no JSON properties onto it.
 */
package org.app.mydukan.models.mall;

public class OrderFormListResponse {
}
