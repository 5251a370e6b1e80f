/*
 * Channel extension calls. The adapter test shows the uid and roleId given to setRoleData reaching
 * later payments.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
    void setData(Context context, String key, Object value);

    void setRoleData(Context context, String uid, String zoneId, String zoneName, String roleId, String playerlv);
}
