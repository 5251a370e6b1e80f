package com.belsanex.cn.ganga.u3733.common;

/**
 * The role that the game last set; payments send its ids.
 */
public final class RoleStore {
    private static final RoleStore instance = new RoleStore();

    public String roleId;
    public String userId;

    public static RoleStore getInstance() {
        return instance;
    }
}
