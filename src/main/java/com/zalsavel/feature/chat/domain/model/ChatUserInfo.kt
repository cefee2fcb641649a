/*
 * Chat display identity whose nickname must be non-empty, with a lazily built anonymous default.
 */
package com.zalsavel.feature.chat.domain.model

import com.zalsavel.library.extensions.androidLazy

data class ChatUserInfo(
        val nickname: String,
        val firstName: String,
        val lastName: String) {

    init {
        // Throws IllegalArgumentException naming the field when nickname is empty.
        nickname.requireNotEmpty("nickname")
    }

    /**
     * E.g. Ivan and Petrov give nickname "Ivan Petrov"; two empty names give " ", which passes.
     */
    constructor(firstName: String, lastName: String) :
            this("$firstName $lastName", firstName, lastName)

    companion object {
        val ANONYMOUS by androidLazy { ChatUserInfo("Аноним", "", "") }
    }
}

private fun String.requireNotEmpty(paramName: String) {
    require(length > 0) { "Field '$paramName' should not be empty" }
}
