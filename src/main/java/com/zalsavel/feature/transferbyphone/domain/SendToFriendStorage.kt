/*
 * Mutable holder for send-to-friend sources, limits and a session id, each of which may be null.
 */
package com.zalsavel.feature.transferbyphone.domain

import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.Source

interface SendToFriendStorage {
    var sources: List<Source>?
    var limits: TransferLimitations?
    var sendToFriendSessionId: String?
}
