/*
 * Reads and writes a single Restrictions value; reading may yield null.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.domain.model.restrictions.Restrictions

interface LegacyRestrictionsStorage {
    fun get(): Restrictions?
    fun set(restrictions: Restrictions)
}
