package com.meltevik.android.bean.mine;

import com.google.gson.annotations.SerializedName;

//充值后返回json
public class RechargeBean {

    /**
     * order_no : 20170829114210
     * amount : 1.0
     * pay_channel : wx
     * time : 1504077650
     */

    public String pingxx_charge_str;
    public String order_no;
    public double amount;
    public String pay_channel;
    public WxPaydataBean wx_paydata;
    /**
     * A String, though the sample holds a 10-digit number, 1504077650, shorter than the 13-digit
     * times used elsewhere.
     */
    public String time;

    @Override
    public String toString() {
        return "RechargeBean{" +
                "pingxx_charge_str='" + pingxx_charge_str + '\'' +
                ", order_no='" + order_no + '\'' +
                ", amount=" + amount +
                ", pay_channel='" + pay_channel + '\'' +
                ", wx_paydata=" + wx_paydata +
                ", time='" + time + '\'' +
                '}';
    }

    public static class WxPaydataBean {
        /**
         * package : Sign=WXPay
         * timeStamp : 1504077653
         */

        public String appId;
        public String nonceStr;
        /**
         * package is a Java keyword, so the field is named packageValue. Gson's SerializedName maps
         * it to the JSON key package.
         */
        @SerializedName("package")
        public String packageValue;
        public String partnerId;
        public String prepayId;
        public String sign;
        public String timeStamp;
    }
}
