/*
 * Holds one process-wide current product category, which defaults to "default", and tests a
 * requested category against it.
 */
package com.sdk.poibase;

import android.text.TextUtils;

public class ProductCategory {
    private static ProductCategory instance;

    public static String DEFAULT = "default";

    public static String ALL = "all";


    private ProductCategory() {
    }

    public static ProductCategory getInstance() {
        if (instance == null) {
            synchronized (ProductCategory.class) {
                if (instance == null) {
                    instance = new ProductCategory();
                }
            }
        }
        return instance;
    }

    public String category = DEFAULT;

    /**
     * Empty and "default" both match any current value other than "default"; any other value must
     * equal it exactly. With current "all", matches("") is true, matches("default") is true,
     * matches("all") is true and matches("car") is false.
     */
    public boolean matches(String category) {
        if (TextUtils.isEmpty(category)) {
            return !DEFAULT.equals(this.category);
        } else if (DEFAULT.equals(category)) {
            return !category.equals(this.category);
        } else {
            return category.equals(this.category);
        }
    }

    @Override
    public String toString() {
        return "ConfirmedProductCategory{" + "category=" + category +
                '}';
    }
}
