package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public class PayInfo {
    /** Price of one piece, in fen. */
    public int unitPrice;
    /** Number of pieces. */
    public int defaultCount;
    public String itemName;
    public boolean isCharge;
    public SFOnlinePayResultListener payCallback;
}
