/*
 * Adds one Personalization object to BaseResponse, which is null when the answer lacks that key.
 */
package org.app.mydukan.models.response;

import org.app.mydukan.models.Personalization;

/**
 * Home screen personalization.
 */
public class PersonalizationResponse extends BaseResponse {
    private Personalization personalization;

    public Personalization getPersonalization() {
        return personalization;
    }
}
