/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** No IM server can be reached. */
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
