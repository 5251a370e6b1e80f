package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
    /** code is "success" or "fail"; msg is the SDK's message. */
    void onResponse(String code, String msg);
}
