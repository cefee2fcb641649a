/*
 * Models one card row of the SMS-info list as a sealed set of display variants. Every variant
 * carries the shared card fields, and each subclass adds only what its row shows. A `when` over
 * SmsInfoItemUiEntity can therefore be exhaustive and read variant-specific fields after a smart
 * cast.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SmsInfoItemUiEntity {
    /**
     * May be null, so a row can lack a full card image, while the non-null smallIconRes drawable
     * is always present.
     */
    abstract val cardFullImageUrl: String?
    abstract val smallIconRes: Int
    abstract val cardName: String
    abstract val maskCardNum: String
    abstract val bankProductId: String

    /**
     * Only Activated carries feeText, and that value may be null.
     */
    class Activated(
        override val cardFullImageUrl: String?,
        @DrawableRes override val smallIconRes: Int,
        override val cardName: String,
        override val maskCardNum: String,
        override val bankProductId: String,
        val phoneNumber: String,
        @StringRes val statusRes: Int,
        val feeText: String?,
        @AttrRes val statusColorAttrRes: Int,
    ) : SmsInfoItemUiEntity()

    class Unactivated(
        override val cardFullImageUrl: String?,
        @DrawableRes override val smallIconRes: Int,
        override val cardName: String,
        override val maskCardNum: String,
        override val bankProductId: String,
        val phoneNumber: String,
        @StringRes val statusRes: Int,
        @AttrRes val statusColorAttrRes: Int,
    ) : SmsInfoItemUiEntity()

    class Stub(
        override val cardFullImageUrl: String?,
        @DrawableRes override val smallIconRes: Int,
        override val cardName: String,
        override val maskCardNum: String,
        override val bankProductId: String,
        @StringRes val statusRes: Int,
        @AttrRes val statusColorAttrRes: Int,
    ) : SmsInfoItemUiEntity()

    /**
     * Error holds only the shared card fields, with no phone number, status text or status colour.
     */
    class Error(
        override val cardFullImageUrl: String?,
        @DrawableRes override val smallIconRes: Int,
        override val cardName: String,
        override val maskCardNum: String,
        override val bankProductId: String,
    ) : SmsInfoItemUiEntity()
}
