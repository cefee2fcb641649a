/*
 * Keeps a local cache of payment categories and providers, with the time each cache was filled.
 * The cached rows live in database tables and are reached through two DAO adapters, each built
 * once on first request. The fill times live in preferences: one date for all categories, and a
 * map from category id to date for providers. Callers read a fill time to decide whether to
 * refetch, then save rows through an adapter and record a new time.
 */
package com.zalsavel.legacy.data.storage.impl

import com.google.gson.reflect.TypeToken
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentCategoryDao
import com.zalsavel.legacy.data.storage.source.database.dao.PaymentProviderDao
import com.zalsavel.legacy.data.storage.source.preferences.property.GsonGenericProperty
import com.redmadrobot.preferences.property.GsonProperty
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The database is only touched inside the lazy initializers, so injecting this class opens no DAO.
 */
internal class PaymentDataStorage @Inject constructor(
    database: CommonDatabase
) : PaymentStorage {

    /**
     * Built on the first getCategoryDao call and reused afterwards; NONE mode adds no locking
     * around that first build.
     */
    private val categoryDaoLazy = lazy(LazyThreadSafetyMode.NONE) { PaymentCategoryDaoStorage(database.paymentCategoryDao()) }
    private val providerDaoLazy = lazy(LazyThreadSafetyMode.NONE) { PaymentProviderDaoStorage(database.paymentProviderDao()) }

    // Globals
    private val categoriesCacheDate = GsonProperty(PREF_PAYMENT_CATEGORIES_CACHE_DATE, DateTime::class.java)

    // Per category
    private val providersCacheDates = GsonGenericProperty<Map<String, DateTime>>(
        PREF_PAYMENT_PROVIDERS_CACHE_DATES,
        object : TypeToken<Map<String, DateTime>>() {}.type
    )

    override fun getCategoryDao(): PaymentStorage.Category {
        return categoryDaoLazy.value
    }

    override fun getPaymentCategoriesCacheTime(): DateTime? {
        return categoriesCacheDate.read()
    }

    override fun setPaymentCategoriesCacheTime(date: DateTime) {
        categoriesCacheDate.write(date)
    }

    override fun getPaymentProvidersCacheTime(categoryId: String): DateTime? {
        // A map that was never written or was cleared becomes empty here, so any category then
        // reads null, just like a category never cached.
        return providersCacheDates.read().orEmpty()[categoryId]
    }

    override fun setPaymentProvidersCacheTime(categoryId: String, cacheTime: DateTime) {
        // Read-modify-write of the whole map. For example, with {"a": t1} stored, setting "b" to
        // t2 stores {"a": t1, "b": t2}, and setting "a" to t3 then replaces only t1.
        val cacheDates = providersCacheDates.read().orEmpty().toMutableMap()
        cacheDates[categoryId] = cacheTime
        providersCacheDates.write(cacheDates)
    }

    override fun clearPaymentProvidersCacheTime() {
        // Removes the whole per-category map, so every category reads null afterwards; the
        // categories date is left as it was.
        providersCacheDates.write(null)
    }

    override val providerDao: PaymentStorage.Provider
        get() = providerDaoLazy.value

    /**
     * Passes each call straight to the Room-style DAO, with no caching or mapping between storage
     * and caller.
     */
    private class PaymentCategoryDaoStorage(
        private val paymentCategoryDao: PaymentCategoryDao
    ) : PaymentStorage.Category {

        override fun deleteAllPaymentCategories() {
            paymentCategoryDao.deleteAllPaymentCategories()
        }

        override fun getAllPaymentCategories(): List<PaymentCategoryPersistent> {
            return paymentCategoryDao.getAllPaymentCategories()
        }

        override fun savePaymentCategories(paymentCategories: List<PaymentCategoryPersistent>) {
            paymentCategoryDao.savePaymentCategories(paymentCategories)
        }
    }

    /**
     * Provider rows are grouped by category id, so one category can be deleted or read on its own.
     */
    private class PaymentProviderDaoStorage(
        private val paymentProviderDao: PaymentProviderDao
    ) : PaymentStorage.Provider {

        override fun deleteAllPaymentProviders() {
            paymentProviderDao.deleteAllPaymentProviders()
        }

        override fun deletePaymentProviders(categoryId: String) {
            paymentProviderDao.deletePaymentProviders(categoryId)
        }

        override fun getPaymentProviders(categoryId: String): List<PaymentProviderPersistent> {
            return paymentProviderDao.getPaymentProviders(categoryId)
        }

        override fun savePaymentProviders(paymentProviders: List<PaymentProviderPersistent>) {
            paymentProviderDao.savePaymentProviders(paymentProviders)
        }
    }

    companion object {
        /**
         * These strings are the stored preference keys; renaming them would make existing dates
         * read back as missing.
         */
        private const val PREF_PAYMENT_CATEGORIES_CACHE_DATE = "payment_categories_cache_date"
        private const val PREF_PAYMENT_PROVIDERS_CACHE_DATES = "payment_providers_cache_dates"
    }
}
