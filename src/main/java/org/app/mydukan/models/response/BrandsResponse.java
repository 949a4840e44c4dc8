package org.app.mydukan.models.response;
/**
 * Server answer read through the BaseResponse getters.
 */
public class BrandsResponse extends BaseResponse {
}
