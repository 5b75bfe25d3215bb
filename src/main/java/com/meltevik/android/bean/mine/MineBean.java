/*
 * Read-only holder of the signed-in user's profile and account figures. There are no setters; each
 * value comes from the parsed reply, and any field missing from it reads as null or 0.
 */
package com.meltevik.android.bean.mine;

//用户信息
public class MineBean {

    private int id;
    private String mobile;
    private String nickName;
    private String icon;
    /**
     * "M" or "F"; may be empty when the user never chose.
     */
    private String gender;
    private String city;
    private String intro;
    private String inviteCode;
    /**
     * 0 while no pay password is set, 1 once it is.
     */
    private int isSetPayPassword;
    /**
     * The amounts are held as double, so values such as 0.1 are not exact and sums of them can
     * show rounding error.
     */
    private double totalAmount;
    private double blanceAmount;
    private double starAmount;
    private double freezeAmount;
    private double timeCoin;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getIntro() {
        return intro;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Returns the raw int flag; callers compare it with 0 or 1 themselves, as no boolean view is
     * offered.
     */
    public int getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getBlanceAmount() {
        return blanceAmount;
    }

    public double getStarAmount() {
        return starAmount;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public double getTimeCoin() {
        return timeCoin;
    }
}
