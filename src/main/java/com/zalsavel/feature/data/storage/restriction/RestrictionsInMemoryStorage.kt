/*
 * Keeps one Restrictions value in a nullable property delegated to SessionMemory. The class
 * implements both RestrictionsStorage and the legacy interface, so both sides read and write the
 * same value.
 */
package com.zalsavel.feature.data.storage.restriction

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.legacy.data.storage.LegacyRestrictionsStorage
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import javax.inject.Inject

class RestrictionsInMemoryStorage @Inject constructor(memory: SessionMemory) :
    RestrictionsStorage,
    LegacyRestrictionsStorage {
    
    private var restrictions by memory.nullable<Restrictions>()

    /**
     * The result is nullable, so callers must handle an absent value.
     */
    override fun get(): Restrictions? =
        restrictions

    override fun set(restrictions: Restrictions) {
        this.restrictions = restrictions
    }
}
