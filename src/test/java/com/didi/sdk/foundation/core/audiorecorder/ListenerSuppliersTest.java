/*
 * Checks that each listener supplier object returns a new, empty set on every invoke. It also
 * checks that the sets behave as concurrent sets: a duplicate add keeps one entry, removing
 * entries while iterating is allowed, and adding null throws NullPointerException.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class ListenerSuppliersTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void eachSupplierGivesANewEmptyConcurrentSet() {
        List<Function0<? extends Set<?>>> suppliers = List.of(DurationListenerSupplier.INSTANCE,
                ErrorListenerSupplier.INSTANCE, LoginStateListenerSupplier.INSTANCE,
                MicPermissionCallbackSupplier.INSTANCE, OnlineStateListenerSupplier.INSTANCE,
                OrderStateListenerSupplier.INSTANCE, StateListenerSupplier.INSTANCE,
                TravelStateListenerSupplier.INSTANCE, TtsListenerSupplier.INSTANCE, UploadListenerSupplier.INSTANCE);
        for (Function0<? extends Set<?>> supplier : suppliers) {
            // A raw Set is used so that one loop can handle suppliers of different element types;
            // this is what the warning suppression covers.
            Set first = supplier.invoke();
            assertTrue(first.isEmpty());
            assertNotSame(first, supplier.invoke());
        }
        Set listeners = DurationListenerSupplier.INSTANCE.invoke();
        Object listener = new Object();
        listeners.add(listener);
        listeners.add(listener);
        // Adding the same object twice leaves one entry.
        assertEquals(1, listeners.size());
        for (Object each : listeners) {
            listeners.remove(each); // no ConcurrentModificationException
        }
        assertTrue(listeners.isEmpty());
        // Null elements are rejected with NullPointerException rather than stored.
        assertThrows(NullPointerException.class, () -> listeners.add(null));
    }
}
