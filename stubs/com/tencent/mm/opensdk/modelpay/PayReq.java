// Stand-in for the WeChat SDK's PayReq (WeChat Pay, a remote service not available here): the
// payment fields the app fills in.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
