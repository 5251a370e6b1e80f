/*
 * Keeps the init listener in a static field so that SdkInitListener can read it through
 * getInitListener once the SDK reports its init result.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public class InitListenerFactory implements IInitListener
{
    private static SFOnlineInitListener mInitListener = null;

    public static SFOnlineInitListener getInitListener()
    {
    	return mInitListener;
	}
	@Override
	public void setInitListener(Context activity, SFOnlineInitListener initListener)
	{
		mInitListener = initListener;
	}
}
