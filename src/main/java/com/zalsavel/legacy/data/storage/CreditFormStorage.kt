/*
 * Stores credit form data entries read by offer id and saved one at a time or in a batch. Entries
 * are removed by field id or by page and tab number.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent

interface CreditFormStorage {

    fun getData(offerId: String): List<CreditFormDataPersistent>

    fun saveData(data: CreditFormDataPersistent)

    fun saveData(data: List<CreditFormDataPersistent>)

    fun removeData(offerId: String, fieldId: Int)

    fun removeData(offerId: String, pageNum: Int, tabNum: Int)
}
