/*
 * Adds the list of subscription plans to BaseResponse; it stays null, not empty, when the answer
 * omits it.
 */
package org.app.mydukan.models.response;

import java.util.List;

import org.app.mydukan.models.SubscriptionPlansModel;

/**
 * Subscription plans on offer.
 */
public class SubscriptionsResponse extends BaseResponse {
    private List<SubscriptionPlansModel> subscriptions;

    public List<SubscriptionPlansModel> getSubscriptions() {
        return subscriptions;
    }
}
