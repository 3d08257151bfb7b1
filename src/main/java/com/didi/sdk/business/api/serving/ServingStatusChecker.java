/*
 * One shared checker that asks CarStatusProvider for the current serving order on every call and
 * keeps no state of its own.
 */
package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.CarStatusProvider;

/** Whether an order is being served now. */
public class ServingStatusChecker {

    private static final ServingStatusChecker INSTANCE = new ServingStatusChecker();

    public static ServingStatusChecker getInstance() {
        return INSTANCE;
    }

    public boolean isServing() {
        CarStatusProvider.ServingOrder order = CarStatusProvider.getInstance().getServingOrder();
        // Having no serving order at all counts as not serving; otherwise the order's own flag
        // decides.
        return order != null && order.isServing();
    }
}
