package com.peltelin.driver.home.model

/**
 * The data of the home page.
 */
class HomePageInfo {

    /**
     * What the page's header shows.
     */
    data class HeaderInfo(val title: String?)
}
