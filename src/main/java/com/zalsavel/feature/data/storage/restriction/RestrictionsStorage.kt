/*
 * Contract for reading and replacing a single Restrictions value, where get may return null.
 */
package com.zalsavel.feature.data.storage.restriction

import com.zalsavel.legacy.domain.model.restrictions.Restrictions

interface RestrictionsStorage {
    fun get(): Restrictions?
    fun set(restrictions: Restrictions)
}
