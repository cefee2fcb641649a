/*
 * Opens providers for a required categoryId; bankProductId may be null.
 */
package com.zalsavel.app.services

interface ServiceProvidersNavigator {
    fun pushServiceProvidersScreen(categoryId: String, bankProductId: String?)
}
