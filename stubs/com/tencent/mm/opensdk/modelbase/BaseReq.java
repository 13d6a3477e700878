// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the request base class, called members only.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String openId;
    public String transaction;

    public abstract int getType();
}
