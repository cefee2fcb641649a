package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.storage.PaymentStorage

/**
 * DAO object to consume payment categories items.
 */
@Dao
interface PaymentCategoryDao : PaymentStorage.Category {

    /**
     * Get all payment categories from `Database`.
     *
     * @return plain list of [PaymentCategoryPersistent]s items.
     */
    @Query("SELECT * FROM payment_categories")
    override fun getAllPaymentCategories(): List<PaymentCategoryPersistent>

    /**
     * Delete all payment categories from `Database`.
     */
    @Query("DELETE FROM payment_categories")
    override fun deleteAllPaymentCategories()

    /**
     * Put multiple payment categories to `Database` at once.
     *
     * @param paymentCategories Plain list of [PaymentCategoryPersistent]s objects.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun savePaymentCategories(paymentCategories: List<PaymentCategoryPersistent>)
}
