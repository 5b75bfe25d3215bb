/* Stand-in for Getui push SDK 2.x (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk.message;

/**
 * A pass-through message: the raw payload the server pushed.
 */
public class GTTransmitMessage {

    private byte[] mPayload;

    public byte[] getPayload() {
        return mPayload;
    }

    public void setPayload(byte[] payload) {
        mPayload = payload;
    }
}
