/*
 * Immutable state for the check-documents screen: timer text and visibility, check status text,
 * hint and an error flag.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

data class CheckDocumentsViewState(val timerText: String, val timerVisible: Boolean,
                                   val checkStatusText: String, val checkHint: String,
                                   val showError: Boolean)
