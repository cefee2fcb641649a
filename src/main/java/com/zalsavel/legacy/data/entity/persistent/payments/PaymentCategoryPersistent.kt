/*
 * Maps a payment category between its domain model and a Room row in the payment_categories table,
 * keyed by id. Both directions copy id, title and icon URL field for field.
 */
package com.zalsavel.legacy.data.entity.persistent.payments

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalsavel.legacy.data.storage.source.database.Persistent
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory

@Entity(tableName = "payment_categories")
data class PaymentCategoryPersistent(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "category_icon_url") val categoryIconUrl: String
) : Persistent<LegacyPaymentCategory> {

    /**
     * Builds the domain category straight from the stored columns, with no field changed or
     * checked.
     */
    override fun convert(): LegacyPaymentCategory =
        LegacyPaymentCategory(
            id = id,
            title = title,
            categoryIconUrl = categoryIconUrl
        )

    /**
     * Turns a domain category into a row ready to be written to the table.
     */
    constructor(paymentCategory: LegacyPaymentCategory) : this(
        id = paymentCategory.id,
        title = paymentCategory.title,
        categoryIconUrl = paymentCategory.categoryIconUrl
    )
}
