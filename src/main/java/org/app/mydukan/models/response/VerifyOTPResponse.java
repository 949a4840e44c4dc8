package org.app.mydukan.models.response;
/**
 * Server answer read through the BaseResponse getters.
 */
public class VerifyOTPResponse extends BaseResponse {
}
