/*
 * Lists the outcomes that the check-failed destination can receive.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

enum class CheckDocumentsStatus {
    RECONCILIATION_FAIL,
    LIVENESS_FAIL,
    OPEN_SDK,
    UNKNOWN,
}
