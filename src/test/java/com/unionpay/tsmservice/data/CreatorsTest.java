/*
 * For each Parcelable model in data and mi.data, reads its public static CREATOR by reflection. It
 * checks that createFromParcel on an empty parcel gives an instance of exactly that class and that
 * newArray(2) gives a two-slot array of that class.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {

    @Test
    public void eachCreatorMakesItsModel() throws Exception {
        Class<?>[] models = {MessageDetail.class, NinePatchInfo.class, UpdateInfo.class,
                com.unionpay.tsmservice.mi.data.MessageDetail.class, com.unionpay.tsmservice.mi.data.NinePatchInfo.class,
                com.unionpay.tsmservice.mi.data.UpdateInfo.class, com.unionpay.tsmservice.mi.data.SeAppDetail.class,
                com.unionpay.tsmservice.mi.data.TransactionDetail.class};
        for (Class<?> model : models) {
            // getField finds only public fields, so a model without a public CREATOR fails the
            // test with NoSuchFieldException. get(null) works because the field is static.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) model.getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            // The parcel is empty, so reading from it must not throw. assertSame on the class also
            // rejects a subclass.
            assertSame(model, creator.createFromParcel(parcel).getClass());
            Object[] array = creator.newArray(2);
            // Checking the component type catches a creator that returns a plain Object[] of the
            // right length.
            assertSame(model, array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
    }
}
