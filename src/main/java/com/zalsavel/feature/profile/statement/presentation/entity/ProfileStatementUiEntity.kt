/*
 * Holds a statement row's title and the drawable resource shown as its icon, and equality compares
 * both.
 */
package com.zalsavel.feature.profile.statement.presentation.entity

import androidx.annotation.DrawableRes

data class ProfileStatementUiEntity(
        val title: String,
        @DrawableRes val imageId: Int

)
