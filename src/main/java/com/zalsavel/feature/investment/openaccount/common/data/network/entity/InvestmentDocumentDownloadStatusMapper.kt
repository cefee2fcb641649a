/*
 * Maps each DocsDownloadStatus to a fixed string equal to its constant name.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.zalsavel.feature.investment.openaccount.common.domain.DocsDownloadStatus

/**
 * The when has no else branch, so a new enum constant will not compile until it is mapped here.
 */
fun DocsDownloadStatus.mapToString(): String = when (this) {
    DocsDownloadStatus.WAITING -> "WAITING"
    DocsDownloadStatus.READY -> "READY"
    DocsDownloadStatus.CLIENT_TIMEOUT -> "CLIENT_TIMEOUT"
}
