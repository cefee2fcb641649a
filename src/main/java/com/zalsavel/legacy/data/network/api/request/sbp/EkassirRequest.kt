/*
 * Shared contract for request bodies that carry an optional session string.
 */
package com.zalsavel.legacy.data.network.api.request.sbp

interface EkassirRequest {
    val session: String?
}
