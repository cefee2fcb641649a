/*
 * Room DAO for the credit_form_data table that implements CreditFormStorage. It reads rows for one
 * offer, saves rows one at a time or in batches, and deletes rows either for a page and tab or for
 * a single field.
 */
package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.credit.CreditFormDataPersistent
import com.zalsavel.legacy.data.storage.CreditFormStorage

@Dao
interface CreditFormDataDao : CreditFormStorage {

    @Query(
        """
            SELECT * 
            FROM credit_form_data 
            WHERE offer_id=:offerId
        """
    )
    override fun getData(offerId: String): List<CreditFormDataPersistent>


    /**
     * REPLACE deletes any existing row that clashes on a unique key before inserting, so saving a
     * field again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun saveData(data: List<CreditFormDataPersistent>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun saveData(data: CreditFormDataPersistent)


    /**
     * All three conditions must match, so only that tab on that page of the offer is cleared; no
     * match deletes nothing.
     */
    @Query(
        """
            DELETE 
            FROM credit_form_data 
            WHERE offer_id=:offerId AND page_num=:pageNum AND tab_num=:tabNum
        """
    )
    override fun removeData(offerId: String, pageNum: Int, tabNum: Int)


    @Query(
        """
            DELETE FROM credit_form_data WHERE offer_id=:offerId AND field_id=:fieldId
        """
    )
    override fun removeData(offerId: String, fieldId: Int)

}
