/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imlib.model;

/**
 * What the customer service chat is told about the user.
 */
public class CSCustomServiceInfo {

    private final String mNickName;

    private CSCustomServiceInfo(Builder builder) {
        mNickName = builder.mNickName;
    }

    public static class Builder {

        private String mNickName;

        public Builder nickName(String nickName) {
            mNickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
