// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): a shared message, called members only.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public byte[] thumbData;
    public String description;

    public interface IMediaObject {
    }
}
