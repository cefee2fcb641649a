/*
 * Turns the confirm screen's 3-D Secure state into the URL and form fields that the web view
 * posts. A 3-D Secure 1 result always posts PaReq, TermUrl and MD. A 3-D Secure 2 result picks its
 * URL and fields by secure3D2MethodState. Those fields come from the result, or, in
 * METHOD_COMPLETION, from complete3DS2MethodResult. Null 3-D Secure 2 values are replaced by empty
 * strings, so the form always carries every key of its set.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transfercardtocard.domain.entity.Secure3D2MethodState
import com.zalsavel.feature.transfercardtocard.domain.entity.WebViewData

/**
 * These values are the literal form field names in the posted request, so changing one changes
 * what the receiving page sees.
 */
const val MD_KEY = "MD"
const val TERM_URL_KEY = "TermUrl"
const val PA_REQ_KEY = "PaReq"
const val THREE_DS_METHOD_DATA_KEY = "threeDSMethodData"
const val THREE_DS_SESSION_DATA_KEY = "threeDSSessionData"
const val C_REQ_KEY = "creq"

/**
 * Builds the URL and form fields to post into the 3-D Secure web view,
 * or null when the state holds no 3-D Secure result.
 */
internal fun TransferCardToCardConfirmViewState.toWebViewData(): WebViewData? {
    // Binding the property to a local lets each branch use the fields of its own subtype.
    return when (val result = secure3DResult) {
        is Secure3DResult.Secure3D1Result -> {
            WebViewData(
                url = result.acsUrl,
                data = mapOf(
                    PA_REQ_KEY to result.paReq,
                    TERM_URL_KEY to result.termUrl,
                    MD_KEY to result.md
                )
            )
        }

        is Secure3DResult.Secure3D2Result -> {
            when (secure3D2MethodState) {
                // This posts the 3-D Secure 1 field set even though the result is a 3-D Secure 2
                // result; for example, a null md is posted as MD with an empty value.
                Secure3D2MethodState.SECURE_3D1_ONLY -> {
                    WebViewData(
                        url = result.acsUrl.orEmpty(),
                        data = mapOf(
                            PA_REQ_KEY to result.paReq.orEmpty(),
                            TERM_URL_KEY to result.termUrl.orEmpty(),
                            MD_KEY to result.md.orEmpty()
                        )
                    )
                }

                // Only threeDSMethodData is posted, and it goes to threeDSMethodUrl, not to
                // acsUrl.
                Secure3D2MethodState.METHOD_POLLING -> {
                    WebViewData(
                        url = result.threeDSMethodUrl.orEmpty(),
                        data = mapOf(THREE_DS_METHOD_DATA_KEY to result.threeDSMethodData.orEmpty())
                    )
                }

                // Every value here is read from complete3DS2MethodResult rather than from result;
                // if that is null, the URL and both fields are empty strings.
                Secure3D2MethodState.METHOD_COMPLETION -> {
                    WebViewData(
                        url = complete3DS2MethodResult?.acsUrl.orEmpty(),
                        data = mapOf(
                            THREE_DS_SESSION_DATA_KEY to complete3DS2MethodResult?.threeDSSessionData.orEmpty(),
                            C_REQ_KEY to complete3DS2MethodResult?.cReq.orEmpty()
                        )
                    )
                }

                // Session data and creq are taken straight from the result and posted to its
                // acsUrl.
                Secure3D2MethodState.NO_METHOD -> {
                    WebViewData(
                        url = result.acsUrl.orEmpty(),
                        data = mapOf(
                            THREE_DS_SESSION_DATA_KEY to result.threeDSSessionData.orEmpty(),
                            C_REQ_KEY to result.cReq.orEmpty()
                        )
                    )
                }
            }
        }

        else -> null
    }
}
