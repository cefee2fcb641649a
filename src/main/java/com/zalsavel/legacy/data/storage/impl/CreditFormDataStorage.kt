/*
 * Implements CreditFormStorage by forwarding every call unchanged to the credit form DAO taken
 * once from the injected CommonDatabase, so all query and deletion behaviour lives in
 * CreditFormDataDao.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.CreditFormDataDao
import javax.inject.Inject

class CreditFormDataStorage @Inject constructor(database: CommonDatabase) : CreditFormStorage {

    private val creditFormDataDao: CreditFormDataDao = database.creditFormDataDao()

    override fun getData(offerId: String): List<CreditFormDataPersistent> =
            creditFormDataDao.getData(offerId)

    /**
     * The removeData overloads differ only in their parameters after offerId, and each forwards to
     * the dao overload with the same parameters.
     */
    override fun removeData(offerId: String, fieldId: Int) =
            creditFormDataDao.removeData(offerId, fieldId)

    override fun removeData(offerId: String, pageNum: Int, tabNum: Int) =
            creditFormDataDao.removeData(offerId, pageNum, tabNum)

    override fun saveData(data: CreditFormDataPersistent) =
            creditFormDataDao.saveData(data)

    override fun saveData(data: List<CreditFormDataPersistent>) =
            creditFormDataDao.saveData(data)
}
