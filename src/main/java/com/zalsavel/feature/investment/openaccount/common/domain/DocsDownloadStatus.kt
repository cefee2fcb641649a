/*
 * Statuses of a signed-documents download; CLIENT_TIMEOUT is produced locally.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

enum class DocsDownloadStatus {
    WAITING,
    READY,
    CLIENT_TIMEOUT
}
