/*
 * Gathers account fields and three tokens, each set on its own. Nothing here checks a format or
 * requires a field, so unset ones stay null.
 */
package org.app.mydukan.models.request;
/**
 * New account.
 */
public class RegisterRequest {
    private String name;
    private String email;
    private String contactNumber;
    private String password;
    private String accessToken;
    private String refreshToken;
    private String gcmToken;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The access and refresh tokens are kept as given; this class neither pairs them nor checks
     * them.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
