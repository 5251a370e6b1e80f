/*
 * Stores the role id and user id from setRoleData in the RoleStore singleton, where SdkCharger
 * reads them to build a payment; the zone, level and setData values are ignored.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.u3733.common.RoleStore;

public final class SdkExtend implements IExtend{

   @Override
    public final void setData(Context context, String key, Object value) {

    }

    @Override
    public final void setRoleData(Context context, String uid, String zoneId, String zoneName, String roleId, String playerlv) {
		RoleStore.getInstance().roleId = roleId;
		RoleStore.getInstance().userId = uid;
    } 
}
