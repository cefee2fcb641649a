/*
 * Holds the resource ids that style a bank product screen; only backgroundColor can be reassigned,
 * and it defaults to B4, while the image and subtitle icon default to null.
 */
package com.zalsavel.legacy.model.other.bpdesign

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.zalsavel.legacy.R
import java.io.Serializable

@Keep
class BankProductDesign(
    @ColorRes val textColor: Int,
    @ColorRes val subtitleColor: Int,
    @ColorRes val toolbarTextCollapsedColor: Int,
    @ColorRes val toolbarCollapsedColor: Int,
    @ColorRes var backgroundColor: Int = R.color.B4,
    @DrawableRes val backgroundImage: Int? = null,
    @DrawableRes val subtitleIcon: Int? = null,
) : Serializable
