/*
 * Keeps mutable session state: requireJwt throws IllegalStateException while jwt is still null,
 * and createSnapshot captures the current secureKey and nextPosition.
 */
package com.zalsavel.feature.chat.data

import com.zalsavel.feature.chat.domain.SessionSnapshot

import javax.inject.Inject

class SessionInMemoryStorage @Inject constructor() {
    var secureKey: String = ""
    var jwt: String? = null
    var nextPosition = 0

    fun requireJwt() = checkNotNull(jwt)

    fun createSnapshot() =
        SessionSnapshot(
            secureKey,
            nextPosition
        )
}
