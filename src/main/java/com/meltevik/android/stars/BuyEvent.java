package com.meltevik.android.stars;

/**
 * Posted on EventBus by a home star card's buy button; HomeFragment opens the buy dialog.
 */
public class BuyEvent {

    public String starId;

    public BuyEvent(String starId) {
        this.starId = starId;
    }
}
