// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the response base class, called members only.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;
    public String transaction;

    public abstract int getType();
}
