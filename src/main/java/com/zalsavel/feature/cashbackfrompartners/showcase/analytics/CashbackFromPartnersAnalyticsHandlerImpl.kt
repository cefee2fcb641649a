/*
 * Turns each screen callback and activation callback into an analytics event object and hands it
 * to the injected Analytics. Each callback maps its arguments one to one into an event, converting
 * non-string values to text first: percent goes through toAmplitudePercent, and booleans and error
 * codes go through toString. The showcase callback is the only one that also sends an identify
 * update, and it sends it after its event.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity.CashbackPartnerDetailsScreenShownEvent
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity.CashbackPartnerShowCaseScreenIdentity
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity.CashbackPartnerShowCaseScreenShownEvent
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity.PartnerCashbackActivatedErrorEvent
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity.PartnerCashbackActivatedEvent
import java.text.DecimalFormat
import javax.inject.Inject

public class CashbackFromPartnersAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CashbackFromPartnersAnalyticsHandler {

    override fun onCashbackPartnerDetailsScreenShown(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        isAccepted: Boolean
    ) {
        // isAccepted becomes the text "true" or "false", since the event stores every value as a
        // String.
        analytics.sendEvent(
            event = CashbackPartnerDetailsScreenShownEvent(
                partnerName = partnerName,
                category = category,
                categoryId = categoryId,
                percent = percent.toAmplitudePercent(),
                isAccepted = isAccepted.toString(),
                id = id
            )
        )
    }

    override fun onCashbackPartnerShowcaseScreenShown(
        partnerNames: List<String>,
        categories: List<String>
    ) {
        analytics.sendEvent(
            event = CashbackPartnerShowCaseScreenShownEvent(
                partnerNames = partnerNames,
                categories = categories
            )
        )
        // Sent after the event on every showcase view. The identity is a singleton with fixed
        // params, so none of the arguments reach it.
        analytics.sendIdentify(CashbackPartnerShowCaseScreenIdentity)
    }

    override fun onPartnerCashbackActivated(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        screen: String
    ) {
        analytics.sendEvent(
            event = PartnerCashbackActivatedEvent(
                screen = screen,
                partnerName = partnerName,
                category = category,
                categoryId = categoryId,
                percent = percent.toAmplitudePercent(),
                id = id
            )
        )
    }

    override fun onPartnerCashbackActivatedError(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        screen: String,
        errorCode: Int,
        errorType: String,
        errorText: String
    ) {
        // The error code is sent as text, so 404 becomes "404".
        analytics.sendEvent(
            event = PartnerCashbackActivatedErrorEvent(
                id = id,
                partnerName = partnerName,
                category = category,
                categoryId = categoryId,
                percent = percent.toAmplitudePercent(),
                screen = screen,
                errorCode = errorCode.toString(),
                errorType = errorType,
                errorText = errorText
            )
        )
    }

    /**
     * Formats with at most two fraction digits and no trailing zeros, using DecimalFormat's
     * default half-even rounding and the default locale's symbols, then forces a comma. For
     * example, 2.456 gives "2,46", 5.0 gives "5" and 0.125 gives "0,12". If the locale already
     * uses a comma, the replace changes nothing.
     */
    private fun Double.toAmplitudePercent(): String = DecimalFormat("#.##")
        .format(this).replace('.', ',')
}
