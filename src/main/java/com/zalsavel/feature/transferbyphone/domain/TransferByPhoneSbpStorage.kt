/*
 * Mutable holder for by-phone transfer sources and three Sbp session or payload strings, all
 * nullable.
 */
package com.zalsavel.feature.transferbyphone.domain

import com.zalsavel.legacy.domain.model.transfers.sources.Source

interface TransferByPhoneSbpStorage {
    var transferByPhoneSources: List<Source>?
    var sbpMemberSessionId: String?
    var sbpCommissionPayload: String?
    var sbpConfirmSessionId: String?
}
