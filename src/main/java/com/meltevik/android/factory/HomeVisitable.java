/*
 * Lets an item report its view type by being handed a HomeTypeFactory.
 */
package com.meltevik.android.factory;

import com.meltevik.android.factory.home.HomeTypeFactory;

public interface HomeVisitable {
    public int type(HomeTypeFactory homeTypeFactory);


}
