/*
 * Maps a credit product code to a ready application-form link, delegating URL assembly to the
 * three link-building interactors injected here.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import java.util.Locale
import javax.inject.Inject

const val TYPE_CREDIT_120DAYS = "120days"
const val TYPE_CREDIT_OPENCARD = "opencard"
const val TYPE_CREDIT_ALL_THAT_IS_NEED = "vsechtonado"

class GetCreditWebLinkInteractor @Inject constructor(
        private val create120DaysWebLink: Create120DaysWebLinkInteractor,
        private val createAllNeedWebLink: CreateAllNeedWebLinkInteractor,
        private val createOpenCardWebLink: CreateOpenCardWebLinkInteractor
) {

    operator fun invoke(code: String, phone: String): String? {
        // Matching ignores case because the code is lowercased first, so "OpenCard" selects the
        // opencard link. Any code outside the three constants returns null instead of a link, and
        // callers must handle that.
        return when (code.toLowerCase(Locale.getDefault())) {
            TYPE_CREDIT_120DAYS -> create120DaysWebLink(phone)
            TYPE_CREDIT_ALL_THAT_IS_NEED -> createAllNeedWebLink(phone)
            TYPE_CREDIT_OPENCARD -> createOpenCardWebLink(phone)
            else -> null
        }
    }
}
