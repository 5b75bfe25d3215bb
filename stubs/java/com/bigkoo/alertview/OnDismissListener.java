/* Stand-in for bigkoo AlertView 1.0.x (com.bigkoo.alertview): only the members this app calls. */
package com.bigkoo.alertview;

public interface OnDismissListener {

    /**
     * @param o the AlertView
     */
    void onDismiss(Object o);
}
