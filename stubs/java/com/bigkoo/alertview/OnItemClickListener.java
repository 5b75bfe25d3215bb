/* Stand-in for bigkoo AlertView 1.0.x (com.bigkoo.alertview): only the members this app calls. */
package com.bigkoo.alertview;

public interface OnItemClickListener {

    /**
     * @param o        the AlertView
     * @param position -1 for the cancel button, else the item's index (destructive items first,
     *                 then the others)
     */
    void onItemClick(Object o, int position);
}
