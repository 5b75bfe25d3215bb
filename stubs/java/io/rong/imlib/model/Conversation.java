/* Stand-in for Rong Cloud IM 2.x (io.rong.imkit / io.rong.imlib): only the members this app calls. */
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

    /**
     * The conversation kinds a conversation URI can name in its last path segment.
     */
    public enum ConversationType {
        PRIVATE,
        DISCUSSION,
        GROUP,
        CHATROOM,
        CUSTOMER_SERVICE,
        SYSTEM;

        /** The lower-case name used in conversation URIs. */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
