/*
 * Declares user-bound values, such as iv, pin salt and pseudonym, that Clearable lets callers wipe
 * together.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.Region

interface RegisteredStorage : Clearable {

    var iv: String?
    val userSelectedRegion: Region?

    fun setPinSalt(value: ByteArray?)
    fun setUserPseudonym(value: String?)

    @Deprecated("")
    var showCents: Boolean
}
