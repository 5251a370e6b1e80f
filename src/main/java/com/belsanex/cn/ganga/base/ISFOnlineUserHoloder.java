/*
 * Builds the game's user record from its id, the channel user id and the token; the activity
 * argument is not used.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public interface ISFOnlineUserHoloder {
    static SFOnlineUser createUser(Activity activity, String id, String channelUserId, String token) {
        return new SFOnlineUser(id, channelUserId, token);
    }
}
