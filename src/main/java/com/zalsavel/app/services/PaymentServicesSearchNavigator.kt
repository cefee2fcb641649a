/*
 * Opens payment services search; categoryId may be null but must be passed.
 */
package com.zalsavel.app.services

interface PaymentServicesSearchNavigator {
    fun pushServicesSearchScreen(categoryId: String?)
}
