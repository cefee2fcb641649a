/*
 * Reduces the token-info API response to the token's seconds until expiry.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.network.TokenInfoApi
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Single
import javax.inject.Inject

class TokenInfoService @Inject constructor(private val tokenInfo: TokenInfoApi) {

    /**
     * Rebuilt on each access; yields -1 when attributes or expiresIn is missing.
     */
    val tokenExpireIn: Single<Int>
        get() = tokenInfo.getTokenInfo().flatMap {tokenInfoResponse ->
            (tokenInfoResponse.attributes?.expiresIn ?: -1).toSingle()
        }
}
