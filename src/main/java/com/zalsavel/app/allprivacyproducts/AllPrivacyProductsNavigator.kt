/*
 * Contract for opening the all-privacy-products screen; it takes no arguments.
 */
package com.zalsavel.app.allprivacyproducts

interface AllPrivacyProductsNavigator {

    fun pushAllPrivacyProductsScreen()

}
