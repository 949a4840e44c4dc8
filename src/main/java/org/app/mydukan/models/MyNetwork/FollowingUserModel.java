package org.app.mydukan.models.MyNetwork;

import java.io.Serializable;

public class FollowingUserModel extends FollowingUser implements Serializable {
}
