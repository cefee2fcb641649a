/*
 * Turns a Gson-filled banner item from the server into the domain Banner through convert(), which
 * requires text or an image, picks the action by actionType (0 none, 1 link mapping, 2 product
 * mapping) and normalises the text and colours. Setters are private, so only deserialisation fills
 * the fields.
 */
package com.zalsavel.feature.banners.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.banners.domain.Banner
import com.zalsavel.feature.banners.domain.BannerAction
import com.zalsavel.feature.banners.domain.BannerActionCard
import com.zalsavel.feature.banners.domain.BannerActionDeposit
import com.zalsavel.feature.banners.domain.BannerActionExchange
import com.zalsavel.feature.banners.domain.BannerActionLink
import com.zalsavel.feature.banners.domain.BannerActionNothing
import com.zalsavel.feature.banners.domain.BannerActionOffer
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class BannerNetworkEntity : Dto<Banner> {
    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    @SerializedName("textShort")
    var textShort: String? = null
        private set

    @SerializedName("colorText")
    var textColor: String? = null
        private set

    @SerializedName("colorBackground")
    var backgroundColor: String? = null
        private set

    @SerializedName("actionType")
    var actionType: Int? = null
        private set

    @SerializedName("actionUrl")
    var actionUrl: String? = null
        private set

    @SerializedName("productCode")
    var productCode: String? = null
        private set

    @SerializedName("productType")
    var productType: String? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("sort")
    var sort: Int? = null
        private set

    /**
     * The server sends line breaks as the two characters backslash and n, which become real
     * newlines here; missing text becomes an empty string.
     */
    private fun convertText() = textShort?.replace("\\n", "\n") ?: ""

    private fun convertBackgroundColor() = backgroundColor?.toColorInt()

    private fun convertTextColor() = textColor?.toColorInt()

    /**
     * Prepends opaque alpha and parses as hex: "1A2B3C" becomes 0xFF1A2B3C, a negative Int. With
     * eight digits such as "80112233", toInt() keeps the low 32 bits, so the sent alpha 0x80
     * stays. Unparseable input, such as a leading "#", gives null instead of a colour.
     */
    @Suppress("MagicNumber")
    private fun String.toColorInt() =
        try {
            "FF$this".toLong(COLOR_RADIX).toInt() // prepend alpha channel
        } catch (e: NumberFormatException) {
            null
        }

    /**
     * An offer carries productCode, while deposit and card carry productName. productType goes
     * through getOrDie first, and any other value goes to convertError.
     */
    private fun convertAsProductAction(): BannerAction {
        return when (getOrDie(productType, "BannerEntity/productType")) {
            PRODUCT_TYPE_OFFER -> BannerActionOffer(productCode)
            PRODUCT_TYPE_DEPOSIT -> BannerActionDeposit(productName)
            PRODUCT_TYPE_CARD -> BannerActionCard(productName)
            else -> convertError("Unknown banner product type: $productType")
        }
    }

    /**
     * Three fixed URLs are recognised and turned into in-app exchange, deposit or card actions.
     * Any other URL becomes a plain link.
     */
    private fun convertAsLinkAction(): BannerAction {
        if (actionUrl != null) {
            when (actionUrl) {
                ACTION_LINK_EXCHANGE -> return BannerActionExchange
                ACTION_LINK_DEPOSIT -> return BannerActionDeposit(productName)
                ACTION_LINK_CARDS_SHOWCASE -> return BannerActionCard(productName)
            }
        }
        // Reached both for unrecognised URLs and when actionUrl is null, where getOrDie decides
        // the outcome.
        return BannerActionLink(getOrDie(actionUrl, "BannerEntity/actionUrl"))
    }

    override fun convert(): Banner {
        // Banners with neither text nor image go to convertError; one of the two is enough.
        if (textShort == null && imageUrl == null) {
            convertError("Either textShort or imageUrl should be not null")
        }

        // A null or unknown actionType falls into the else branch.
        val action = when (actionType) {
            TYPE_NOTHING -> BannerActionNothing
            TYPE_EXTERNAL -> convertAsLinkAction()
            TYPE_PRODUCT -> convertAsProductAction()
            else -> convertError("Unknown banner actionType $actionType")
        }

        return Banner(convertText(), convertTextColor(), convertBackgroundColor(), imageUrl, productCode, action, sort)
    }

    private companion object {
        const val TYPE_NOTHING = 0
        const val TYPE_EXTERNAL = 1
        const val TYPE_PRODUCT = 2

        const val PRODUCT_TYPE_OFFER = "offer"
        const val PRODUCT_TYPE_DEPOSIT = "deposit"
        const val PRODUCT_TYPE_CARD = "card"

        const val ACTION_LINK_EXCHANGE = "https://www.bank.example/exchange-person?utm_source=mb_banner&utm_medium=free&utm_campaign=exchange"
        const val ACTION_LINK_DEPOSIT = "https://www.bank.example/deposits_spring?utm_source=dbo_mb&utm_medium=free&utm_campaign=saving_d_spring_mb&utm_content=saving_d&utm_term=deposit"
        const val ACTION_LINK_CARDS_SHOWCASE = "https://www.bank.example/cards/debitcard?utm_source=mb_banner&utm_medium=free&utm_campaign=mb_banner_dk_usp"

        const val COLOR_RADIX = 16
    }
}
