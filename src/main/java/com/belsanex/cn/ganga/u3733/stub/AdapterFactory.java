/*
 * Hands out the stub implementation for each channel interface, creating each object on its first
 * request and returning the same instance on later calls. Each getter checks only its own field,
 * so the five objects are built independently and no call order is needed.
 */
package com.belsanex.cn.ganga.u3733.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

/**
 * 工厂模式，每个渠道的工厂模式实现
 */
public class AdapterFactory implements IAdapterFactory  {
    //Stub层每个接口的实现
    private SdkActivityStub activityStubImpl;
    private SdkCharger chargerImpl;
    private SdkExiter exiterImpl;
    private SdkExtend  extend;
    private SdkUserManager userManagerImpl;

    @Override
    public IActivityStub activityStub() {
        if (activityStubImpl == null) {
            activityStubImpl = new SdkActivityStub();
        }
        return activityStubImpl;
    }

    @Override
    public ICharger charger() {
        if (chargerImpl == null) {
            chargerImpl = new SdkCharger();
        }
        return chargerImpl;
    }

    @Override
    public IExiter exiter() {
        if(exiterImpl == null){
            exiterImpl = new SdkExiter();
        }
        return exiterImpl;
    } 

     /**
      * The instances are fields of the factory rather than static, so a second AdapterFactory
      * builds its own set.
      */
     @Override
    public IExtend extend() {
        if(extend == null){
            extend = new SdkExtend();
        }
        return extend;
    }

    @Override
    public IUserManager userManager() {
        if (userManagerImpl == null) {
            userManagerImpl = new SdkUserManager();
        }
        return userManagerImpl;
    }
}
