/*
 * Models the family screen's error states; each variant passes hasNoCard up to the base type, so
 * callers can read it without checking which variant they have.
 */
package com.zalsavel.feature.myfamily.presentation

import androidx.annotation.DrawableRes

sealed class FamilyErrorState(open val hasNoCard: Boolean) {

    data class FamilyNoCardError(
        val message: CharSequence,
        override val hasNoCard: Boolean
    ) : FamilyErrorState(hasNoCard)

    /**
     * Only description and showBlueButton are optional; title, image resource, buttonTitle and
     * hasNoCard must always be given.
     */
    data class FamilyCommonError(
        val title: CharSequence,
        val description: CharSequence = "",
        @DrawableRes val image: Int,
        val buttonTitle: CharSequence,
        val showBlueButton: Boolean = false,
        override val hasNoCard: Boolean
    ) : FamilyErrorState(hasNoCard)
}
