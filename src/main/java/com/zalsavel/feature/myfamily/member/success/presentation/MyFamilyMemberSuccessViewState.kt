/*
 * Carries the success screen's title as a string resource id and its description as text.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

import androidx.annotation.StringRes

data class MyFamilyMemberSuccessViewState(
    @StringRes val titleRes: Int,
    val descriptionRes: String
)
