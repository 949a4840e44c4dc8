/*
 * Marker interface shared by the response message and its builder.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FetchEligibleCampaignsResponseOrBuilder extends MessageLiteOrBuilder {
}
