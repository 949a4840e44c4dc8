package org.app.mydukan.models.request;
/**
 * Profile changes with the address.
 */
public class UserUpdateRequestWithAdress {
}
