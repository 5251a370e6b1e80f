package com.belsanex.cn.ganga.base;

/**
 * What a channel adapter hands the SDK framework: one implementation of each part.
 */
public interface IAdapterFactory {
    IActivityStub activityStub();

    ICharger charger();

    IExiter exiter();

    IExtend extend();

    IUserManager userManager();
}
