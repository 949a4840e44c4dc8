/*
 * Adds the promotion list to BaseResponse; without that key, getPromotions returns null, not an
 * empty list.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.Promotion;

/**
 * Promotions for the home screen.
 */
public class PromotionsResponse extends BaseResponse {
    private List<Promotion> promotions;

    public List<Promotion> getPromotions() {
        return promotions;
    }
}
