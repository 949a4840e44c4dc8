package org.app.mydukan.models.MyNetwork;

/**
 * The followed user inside a follower entry: the same fields as FollowingUser.
 */
public class FollowingUserModel extends FollowingUser {
}
