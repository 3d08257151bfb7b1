package com.didichuxing.omega.sdk.feedback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the analytics SDK's feedback menu state (outside SDK): the dynamic menu items in memory. */
public final class FloatingViewState {

    private static final FloatingViewState INSTANCE = new FloatingViewState();

    private final List<String> dynamicMenuItems = new ArrayList<>();

    private FloatingViewState() {
    }

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public synchronized List<String> getDynamicMenuItems() {
        return new ArrayList<>(dynamicMenuItems);
    }

    synchronized void addDynamicMenuItem(String item) {
        dynamicMenuItems.add(item);
    }

    public synchronized void clearDynamicMenuItem() {
        dynamicMenuItems.clear();
    }
}
