/*
 * Both classes are empty, and Data is nested, so it is named PopupBannerItem.Data.
 */
package com.peltelin.driver.home.banner.model

/**
 * A pop-up banner of the home page.
 */
class PopupBannerItem {

    class Data
}
