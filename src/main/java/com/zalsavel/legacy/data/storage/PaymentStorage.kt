/*
 * Keeps cache timestamps for payment categories and for providers per category id. It also hands
 * out two data access objects, one for categories and one for providers.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import org.joda.time.DateTime

interface PaymentStorage {
    fun getPaymentProvidersCacheTime(categoryId: String): DateTime?
    fun setPaymentProvidersCacheTime(categoryId: String, cacheTime: DateTime)
    /**
     * Clears provider cache times for all categories at once; no call clears the time for a single
     * category.
     */
    fun clearPaymentProvidersCacheTime()
    fun getPaymentCategoriesCacheTime(): DateTime?
    fun setPaymentCategoriesCacheTime(date: DateTime)

    /**
     * Categories are handled as a whole: read all, save a list, delete all.
     */
    interface Category {
        fun getAllPaymentCategories(): List<PaymentCategoryPersistent>
        fun savePaymentCategories(paymentCategories: List<PaymentCategoryPersistent>)
        fun deleteAllPaymentCategories()
    }

    /**
     * Providers are read and deleted per category id, or deleted all together.
     */
    interface Provider {
        fun savePaymentProviders(paymentProviders: List<PaymentProviderPersistent>)
        fun getPaymentProviders(categoryId: String): List<PaymentProviderPersistent>
        fun deletePaymentProviders(categoryId: String)
        fun deleteAllPaymentProviders()
    }

    /**
     * Categories come from a function while providers come from a property.
     */
    fun getCategoryDao(): Category
    val providerDao: Provider
}
