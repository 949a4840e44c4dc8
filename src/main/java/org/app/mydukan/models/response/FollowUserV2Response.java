package org.app.mydukan.models.response;
/**
 * Server answer read through the BaseResponse getters.
 */
public class FollowUserV2Response extends BaseResponse {
}
