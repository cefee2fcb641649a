/*
 * Holds everything one bind of the phone-and-operator view draws, with Style choosing between
 * hint, loading, error and resolved-operator looks.
 */
package com.zalsavel.uicomponent.feature.payment.phoneoperator

import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

data class PhoneAndOperatorViewState(
    val title: String,
    val phoneOperator: PhoneOperatorUiEntity? = null,
    val phoneNumber: String? = null,
    val contactPhotoUri: String? = null,
    val contactName: String? = null,
    val style: Style = Style.Default
) {

    sealed class Style {

        object Default : Style()

        object Loading : Style()

        /**
         * The message defaults to null, and the phone input then receives an empty string instead.
         */
        data class Error(
            val message: String? = null
        ) : Style()

        object Correct : Style()
    }
}
