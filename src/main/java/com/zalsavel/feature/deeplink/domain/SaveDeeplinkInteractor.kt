/*
 * Parses an incoming deeplink URI into a DeeplinkType and stores it in DeeplinkStorage, where
 * HandleDeeplinkLiveInteractor later maps it to a route. invoke first checks the host: URIs on one
 * fixed QR payment host are kept whole as OpenQrCode. Every other URI goes to parseDeeplink, which
 * dispatches on the first path segment either to a constant or to a helper that reads further
 * segments or query parameters. A non-null result is logged, stored, and reported as true. Null is
 * logged as an error, nothing is stored, and invoke returns false.
 */
package com.zalsavel.feature.deeplink.domain

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalsavel.domain.entity.deeplink.Deeplink
import com.zalsavel.domain.entity.deeplink.DeeplinkType
import com.zalsavel.feature.deeplink.data.DeeplinkStorage
import com.zalsavel.library.deeplink.tryParseDeeplink
import com.zalsavel.library.extensions.decodeFromBase64
import javax.inject.Inject
import timber.log.Timber

class SaveDeeplinkInteractor @Inject constructor(
    private val storage: DeeplinkStorage
) {

    /**
     * @return true, если deeplink был успешно обработан
     */
    operator fun invoke(uri: Uri): Boolean {
        val uriString = uri.toString()
        // The host is compared exactly. A matching link skips path parsing entirely, and its full
        // string is what the route later receives.
        val deeplinkType = if (uri.host == "qr.nspk.ru") {
            DeeplinkType.OpenQrCode(uriString)
        } else {
            parseDeeplink(uriString)
        }
        return if (deeplinkType != null) {
            Timber.d("deeplink type: $deeplinkType")
            storage.put(deeplinkType)
            true
        } else {
            Timber.e("cannot handle deeplink uri: $uriString")
            false
        }
    }

    private fun parseDeeplink(uriString: String): DeeplinkType? {
        // Returns null when tryParseDeeplink yields no Deeplink. The Crashlytics log below is
        // reached only when the first segment is unknown or absent.
        val deeplink = uriString.tryParseDeeplink() ?: return null
        // Segment names must match exactly and case-sensitively. For example, a path starting with
        // Map or credit_offer falls through to else.
        return when (deeplink.pathSegments.firstOrNull()) {
            "map" -> parseMap(deeplink)
            "tariff" -> DeeplinkType.OpenCardTariff
            "requisites" -> DeeplinkType.OpenCardRequisites
            "reissue" -> DeeplinkType.OpenCardReissue
            "contract" -> DeeplinkType.OpenContracts
            "browser" -> parseBrowser(deeplink)
            "partners" -> DeeplinkType.OpenPartners
            "loyalty" -> DeeplinkType.OpenLoyalty
            "spend_bonuses" -> DeeplinkType.OpenSpendBonuses
            "change_loyalty" -> DeeplinkType.OpenLoyaltySelection
            "loyalty_history" -> DeeplinkType.OpenLoyaltyHistory
            "cards" -> DeeplinkType.OpenShowcase.NoCard
            "physical" -> DeeplinkType.OpenShowcase.Physical
            "virtual" -> DeeplinkType.OpenShowcase.Virtual
            "metal_showcase" -> DeeplinkType.OpenMetals
            "available_documents" -> DeeplinkType.OpenAvailableDocuments
            "credit-offer" -> parseCreditOffer(deeplink)
            "credit-site" -> parseCredit(deeplink)
            "rubbles" -> parseRubblesStory(deeplink)
            "background" -> DeeplinkType.OpenChangeBackground
            "refill_investment" -> parseRefillInvestment(deeplink)
            "investment_showcase" -> DeeplinkType.InvestmentShowcase
            "uk_pif_showcase" -> parseUkPifShowcase(deeplink)
            "uk_strategy_showcase" -> parseUkStrategyShowcase(deeplink)
            "broker_showcase" -> parseBrokerShowcase(deeplink)
            "deposit_showcase" -> DeeplinkType.DepositShowcase
            "accumulation_showcase" -> DeeplinkType.AccumulationShowcase
            "salary_card" -> DeeplinkType.OpenCardMakeSalary
            else -> {
                FirebaseCrashlytics.getInstance().log("Cannot handle deeplink: $uriString")
                null
            }
        }
    }

    private fun parseMap(deeplink: Deeplink): DeeplinkType.OpenMap {
        // A second segment is taken as the enrollment id, so map/42 gives Enrollment("42"). Any
        // further segments are ignored.
        return if (deeplink.pathSegments.size > 1) {
            // Если в диплинке передается id заявки
            DeeplinkType.OpenMap.Enrollment(deeplink.pathSegments[1])
        } else {
            DeeplinkType.OpenMap.NoSpecialOptions
        }
    }

    private fun parseBrowser(deeplink: Deeplink): DeeplinkType.OpenBrowser {
        // The url parameter is passed through decodeFromBase64 before use. Nothing in this class
        // catches a failure from requireQueryParameter or from decoding, so such a failure
        // propagates out of invoke.
        return DeeplinkType.OpenBrowser(deeplink.requireQueryParameter("url").decodeFromBase64(11))
    }

    private fun parseCreditOffer(deeplink: Deeplink): DeeplinkType.OpenCreditOffer {
        return DeeplinkType.OpenCreditOffer(deeplink.requireQueryParameter("id"))
    }

    /**
     * Only credit-site/cash and credit-site/card are accepted. Any other second segment, or none,
     * gives null, which invoke reports only through Timber, not Crashlytics. The deeplink's query
     * is passed on as the utm part, or an empty string when it is null.
     */
    private fun parseCredit(deeplink: Deeplink): DeeplinkType? {
        return when (deeplink.pathSegments.getOrNull(1)) {
            "cash" -> DeeplinkType.OpenCreditCash(deeplink.query.orEmpty())
            "card" -> DeeplinkType.OpenCreditCard120Days(deeplink.query.orEmpty())
            else -> null
        }
    }

    private fun parseRubblesStory(deeplink: Deeplink): DeeplinkType.OpenRubblesStory {
        // Both id and url are required, and each is decoded the same way as the browser url.
        val id = deeplink.requireQueryParameter("id").decodeFromBase64(11)
        val url = deeplink.requireQueryParameter("url").decodeFromBase64(11)
        return DeeplinkType.OpenRubblesStory(id, url)
    }

    private fun parseRefillInvestment(deeplink: Deeplink): DeeplinkType.OpenRefillInvestment {
        // amount becomes null when it is absent or is not a whole number that fits in a Long, so
        // 10.5 or 1e3 give null. The other fields are passed exactly as queryParameter returns
        // them.
        return DeeplinkType.OpenRefillInvestment(
            amount = deeplink.queryParameter("amount")?.toLongOrNull(),
            investmentId = deeplink.queryParameter("id"),
            currencyCode = deeplink.queryParameter("currency_code"),
            partnerCode = deeplink.queryParameter("partner_code"),
            subProductCode = deeplink.queryParameter("sub_product_code")
        )
    }

    private fun parseUkPifShowcase(deeplink: Deeplink): DeeplinkType {
       // This helper and the two showcase helpers below it pass the id parameter as queryParameter
       // returns it, with no presence check.
       return DeeplinkType.UkPifShowcase(deeplink.queryParameter("id"))
    }

    private fun parseUkStrategyShowcase(deeplink: Deeplink): DeeplinkType {
        return DeeplinkType.UkStrategyShowcase(deeplink.queryParameter("id"))
    }

    private fun parseBrokerShowcase(deeplink: Deeplink): DeeplinkType {
        return DeeplinkType.BrokerShowcase(deeplink.queryParameter("id"))
    }
}
