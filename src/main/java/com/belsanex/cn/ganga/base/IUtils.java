package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public interface IUtils {
    /**
     * Gives the byte values as text ("[99, 111, ...]"); the name they hide is not decoded here.
     */
    static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
