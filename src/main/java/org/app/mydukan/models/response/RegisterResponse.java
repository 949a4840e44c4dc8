/*
 * Adds the registration result to BaseResponse. The token and user id stay null, and userOnboarded
 * stays false, unless the answer supplies them.
 */
package org.app.mydukan.models.response;
/**
 * Answer to a registration: the new user's id and token.
 */
public class RegisterResponse extends BaseResponse {
    private String accessToken;
    private String userId;
    private boolean userOnboarded;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserOnboarded() {
        return userOnboarded;
    }
}
