/*
 * Holds a purchase or pricing result: the same fields as StarBuyBean plus a double blanceAmount
 * and message and code strings, all printed by toString.
 */
package com.meltevik.android.bean.star;

//自选申购,购买/定价 购买时候返回的Bean
public class ZipShengouBuyBean {
    /**
     * seconds : 1
     * platFee : 0
     * totalPrice : 917.88
     * price : 917.88
     * starCode : 000001
     * blanceAmount : 9981919
     * message :
     * code :
     */

    public int seconds;
    public String platFee;
    public String totalPrice;
    public String price;
    public String name;
    public String starCode;
    /**
     * blanceAmount is a double, while the price fields above are Strings.
     */
    public double blanceAmount;
    /**
     * message and code are empty in the sample; as Strings, an empty value and null must be
     * checked separately.
     */
    public String message;
    public String code;

    @Override
    public String toString() {
        return "ZipShengouBuyBean{" +
                "seconds=" + seconds +
                ", platFee='" + platFee + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                ", starCode='" + starCode + '\'' +
                ", blanceAmount=" + blanceAmount +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
