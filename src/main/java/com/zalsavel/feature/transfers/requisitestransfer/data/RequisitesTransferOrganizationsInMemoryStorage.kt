/*
 * Caches organization lists per INN string in a map delegated from the injected SessionMemory.
 * Both get and isEmpty treat a missing INN like an empty list.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.transfers.requisites.Organization
import javax.inject.Inject

/**
 * Кэш в памяти для хранения списков организаций, найденных по ИНН: [String] -> [List]<[Organization]>
 */
class RequisitesTransferOrganizationsInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : RequisitesTransferOrganizationsStorage {

    private val organizationsCache: MutableMap<String, List<Organization>> by memory.map()

    override fun set(
        inn: String,
        organizations: List<Organization>,
    ) {
        // Replaces any list previously stored for the same INN.
        organizationsCache[inn] = organizations
    }

    override fun get(inn: String): List<Organization> {
        return organizationsCache[inn] ?: emptyList()
    }

    /**
     * A stored empty list also returns true, so an empty search result looks the same as no stored
     * result.
     */
    override fun isEmpty(inn: String): Boolean {
        val organizationList = organizationsCache[inn]
        return organizationList.isNullOrEmpty()
    }
}
