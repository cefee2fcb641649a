package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.Region

interface RegisteredStorage : Clearable {

    fun getIv(): String?
    val userSelectedRegion: Region?

    fun setPinSalt(value: ByteArray?)
    fun setUserPseudonym(value: String?)
    /**
     * Accepts only non-null values, though iv reads back as nullable.
     */
    fun setIv(value: String)

    @Deprecated("")
    fun getShowCents(): Boolean

    fun setShowCents(value: Boolean)
}
