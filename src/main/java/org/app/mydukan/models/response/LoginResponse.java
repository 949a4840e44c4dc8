package org.app.mydukan.models.response;
/**
 * Server answer read through the BaseResponse getters.
 */
public class LoginResponse extends BaseResponse {
}
