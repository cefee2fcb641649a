/*
 * Describes the invite result screen: texts, an optional header drawable, a background colour
 * theme attribute and two button states. showButtons and sharedLink default to false and null.
 */
package com.zalsavel.feature.myfamily.invite.inviteresult.presentation

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.design.kit.components.tapicon.TapIconViewState

data class InviteResultViewState(
    val title: String,
    val description: String?,
    @DrawableRes val imageHeaderRes: Int?,
    @AttrRes val backgroundColorRes: Int,
    val showButtons: Boolean = false,
    val buttonCopyState: TapIconViewState,
    val buttonShareState: TapIconViewState,
    val sharedLink: String? = null
)
