/*
 * Two flags from an account check. Both default to false, so a flag that is missing asks for
 * nothing.
 */
package org.app.mydukan.models.response;
/**
 * Account checks: whether to log the user out or ask for the address.
 */
public class UserValidate {
    private boolean logoutUser;
    private boolean addressUpdate;

    public boolean getLogoutUser() {
        return logoutUser;
    }

    public boolean getAddressUpdate() {
        return addressUpdate;
    }
}
