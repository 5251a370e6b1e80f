package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
    /** The exit was confirmed outside the game: the game closes itself. */
    void onNoExiterProvide();
}
