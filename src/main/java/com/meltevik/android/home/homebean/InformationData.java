/*
 * Has no state of its own; type() hands itself to HomeTypeFactory so the InformationData overload
 * decides the result.
 */
package com.meltevik.android.home.homebean;

import com.meltevik.android.factory.HomeVisitable;
import com.meltevik.android.factory.home.HomeTypeFactory;

public class InformationData implements HomeVisitable {

    @Override
    public int type(HomeTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
