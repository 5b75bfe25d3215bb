/*
 * Holds payment-signing parameters as strings, with Gson mapping the JSON key package onto the
 * field packageX.
 */
package com.meltevik.android.bean.mine;

import com.google.gson.annotations.SerializedName;

public class WxBean {

    /**
     * billId : 207080
     * package : Sign=WXPay
     * timeStamp : 1502682060
     */


    public String appid;
    public String billId;
    public String noncestr;
    /**
     * package is a Java keyword, so the field takes another name and this annotation binds it to
     * that key.
     */
    @SerializedName("package")
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

    @Override
    public String toString() {
        // The printed labels nonceStr and paySign differ from the field names noncestr and sign,
        // so log searches must use the printed labels.
        return "WxBean{" +
                "appid='" + appid + '\'' +
                ", billId='" + billId + '\'' +
                ", nonceStr='" + noncestr + '\'' +
                ", packageX='" + packageX + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", paySign='" + sign + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", timeStamp='" + timestamp + '\'' +
                '}';
    }
}
