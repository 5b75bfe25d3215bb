package com.meltevik.android.bean.mine;

/**
 * Plain reply of the single-action calls: code, message and a text data (an order number, a
 * held-seconds count, an image URL, ...). "0000" is success.
 */
public class LoginBean {

    private String code;
    private String message;
    private String data;
    /**
     * Not sent by the server: the star screens copy the default sell price and its upper and lower
     * limits onto the hold-time reply, so one object carries both to MakeOverDialog.
     */
    private double sellDefaultPrice;
    private double highPrice;
    private double lowPrice;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public double getSellDefaultPrice() {
        return sellDefaultPrice;
    }

    public void setSellDefaultPrice(double sellDefaultPrice) {
        this.sellDefaultPrice = sellDefaultPrice;
    }

    public double getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(double highPrice) {
        this.highPrice = highPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
