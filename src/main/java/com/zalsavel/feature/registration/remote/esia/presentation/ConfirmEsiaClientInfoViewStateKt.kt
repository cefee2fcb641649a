/*
 * Holds pure transforms that the view model applies to the state before each publish; after
 * loading or error, showModalProgress and showError are never both true.
 */
@file:JvmName("ConfirmEsiaClientInfoViewStateKt")

package com.zalsavel.feature.registration.remote.esia.presentation

/**
 * Calling loading(false) also clears showError, so finishing a load hides any error.
 */
fun ConfirmEsiaClientInfoViewState.loading(
    loading: Boolean = true,
): ConfirmEsiaClientInfoViewState = copy(showModalProgress = loading, showError = false)

fun ConfirmEsiaClientInfoViewState.error(): ConfirmEsiaClientInfoViewState =
    copy(showModalProgress = false, showError = true)

/**
 * Requires three agreements and ignores commercial offers. For example, signature, personal data
 * and documents all true with commercial offers false gives true.
 */
fun ConfirmEsiaClientInfoViewState.updateConfirmButtonState(): ConfirmEsiaClientInfoViewState =
    copy(
        confirmButtonEnabled = useSimpleElectronicSignatureAgreement &&
            processingPersonalDataAgreement &&
            transferElectronicDocumentsAgreement,
    )
