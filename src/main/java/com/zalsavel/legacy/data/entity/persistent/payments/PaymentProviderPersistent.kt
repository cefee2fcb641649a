/*
 * Stores payment providers as Room rows in payment_providers and converts them to and from domain
 * providers. Each row is tied to a payment_categories row through category_id.
 */
package com.zalsavel.legacy.data.entity.persistent.payments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.zalsavel.legacy.data.storage.source.database.Persistent
import com.zalsavel.legacy.domain.model.payments.PaymentProvider

/**
 * Under this foreign key, deleting a category row also deletes every provider row whose
 * category_id holds that category's id.
 */
@Entity(
    tableName = "payment_providers",
    foreignKeys = [
        ForeignKey(
            entity = PaymentCategoryPersistent::class,
            parentColumns = ["id"],
            childColumns = ["category_id"],
            onDelete = ForeignKey.CASCADE
        )]
)
data class PaymentProviderPersistent(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "subscription_available") val subscriptionAvailable: Boolean
) : Persistent<PaymentProvider> {

    override fun convert(): PaymentProvider = PaymentProvider(
        id = id,
        title = title,
        imageUrl = imageUrl,
        categoryId = categoryId,
        subscriptionAvailable = subscriptionAvailable
    )

    /**
     * The category id comes in as its own argument rather than from the domain provider, so the
     * caller chooses which category the stored row points at.
     */
    constructor(paymentProvider: PaymentProvider, categoryId: String) : this(
        id = paymentProvider.id,
        title = paymentProvider.title,
        imageUrl = paymentProvider.imageUrl,
        categoryId = categoryId,
        subscriptionAvailable = paymentProvider.subscriptionAvailable
    )
}
