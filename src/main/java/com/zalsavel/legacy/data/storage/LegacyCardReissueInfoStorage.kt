/*
 * Accepts one string of card reissue info through setLegacy.
 */
package com.zalsavel.legacy.data.storage

interface LegacyCardReissueInfoStorage {
    fun setLegacy(info: String)
}
