/*
 * An immutable record of a logged-in user. The adapter test shows the SDK token >>>??? arriving
 * here as its URL-safe Base64 form, Pj4-Pz8_.
 */
package com.belsanex.cn.ganga.helper;

public class SFOnlineUser {
    public final String id;
    public final String channelUserId;
    public final String token;

    public SFOnlineUser(String id, String channelUserId, String token) {
        this.id = id;
        this.channelUserId = channelUserId;
        this.token = token;
    }
}
