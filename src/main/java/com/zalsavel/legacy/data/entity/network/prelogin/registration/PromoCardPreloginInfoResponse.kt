/*
 * Receives the promo card's JSON through Gson into private nullable fields. The Dto convert
 * contract then turns those fields into a PromoCardPreloginInfoResult, the only way callers see
 * the data.
 */
package com.zalsavel.legacy.data.entity.network.prelogin.registration

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult

class PromoCardPreloginInfoResponse : Dto<PromoCardPreloginInfoResult> {

    @SerializedName("backgroundUrl")
    private var backgroundUrl: String? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    @SerializedName("promoText")
    private var promoText: String? = null

    /**
     * The local vals take one snapshot of the mutable fields before they are passed on.
     */
    override fun convert(): PromoCardPreloginInfoResult {
        val img = imageUrl
        val bc = backgroundUrl
        val pt = promoText

        // The argument order is text, image, background, which is not the order the fields are
        // declared in. Null values pass through without any check.
        return PromoCardPreloginInfoResult(pt, img, bc)
    }

}
