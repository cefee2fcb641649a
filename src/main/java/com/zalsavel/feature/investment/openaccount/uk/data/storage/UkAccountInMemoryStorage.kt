package com.zalsavel.feature.investment.openaccount.uk.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import javax.inject.Inject

/**
 * This class is used to store the data in memory.
 */
class UkAccountInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : UkAccountStorage {

    /**
     * Computed once at construction: the app suffix follows the system agent string.
     */
    override val userAgent: String =
        System.getProperty("http.agent") + " ExampleFinanceApp"

    override var ukAccountUserEmail: String? by memory.nullable()

}
