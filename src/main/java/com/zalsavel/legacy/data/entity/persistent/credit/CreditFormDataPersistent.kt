/*
 * Room entity for table credit_form_data, where each row stores one nullable field value for an
 * offer, placed by page, tab and field number.
 */
package com.zalsavel.legacy.data.entity.persistent.credit

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "credit_form_data")
data class CreditFormDataPersistent(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "offer_id")
    val offerId: String,
    @ColumnInfo(name = "page_num")
    val pageNum: Int,
    @ColumnInfo(name = "tab_num")
    val tabNum: Int,
    @ColumnInfo(name = "field_id")
    val fieldId: Int,
    @ColumnInfo(name = "value")
    val value: String?
) {
    override fun toString(): String {
        return "CreditFormDataPersistent(id=$id, offerId=$offerId, pageNum=$pageNum, tabNum=$tabNum, fieldId=$fieldId, value=$value)"
    }
}
