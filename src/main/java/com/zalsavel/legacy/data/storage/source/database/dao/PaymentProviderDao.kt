package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import com.zalsavel.legacy.data.storage.PaymentStorage

/**
 * DAO object to consume payment providers items.
 */
@Dao
interface PaymentProviderDao : PaymentStorage.Provider {

    /**
     * Get all payment providers from `Database` which are associated
     * with the concrete category.
     *
     * @param categoryId Unique identifier of the desired payment category.
     * @return plain list of [PaymentProviderPersistent]s items.
     */
    @Query("SELECT * FROM payment_providers WHERE category_id = :categoryId")
    override fun getPaymentProviders(categoryId: String): List<PaymentProviderPersistent>

    /**
     * Delete associated payment providers for the concrete category.
     *
     * @param categoryId Unique identifier of the desired payment category.
     */
    @Query("DELETE FROM payment_providers WHERE category_id = :categoryId")
    override fun deletePaymentProviders(categoryId: String)

    /**
     * Delete all payment providers from `Database`.
     */
    @Query("DELETE FROM payment_providers")
    override fun deleteAllPaymentProviders()

    /**
     * Put multiple payment providers to `Database` at once.
     *
     * @param paymentProviders Plain list of [PaymentProviderPersistent]s objects.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun savePaymentProviders(paymentProviders: List<PaymentProviderPersistent>)
}
