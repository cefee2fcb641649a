/*
 * Declares the analytics callbacks for the partner cashback showcase. There are two screen-shown
 * reports and two reports for a successful or failed offer activation. Every percent arrives as a
 * raw Double, and the implementation turns it into text.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics

public interface CashbackFromPartnersAnalyticsHandler {
    public fun onCashbackPartnerDetailsScreenShown(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        isAccepted: Boolean
    )

    public fun onCashbackPartnerShowcaseScreenShown(
        partnerNames: List<String>,
        categories: List<String>
    )

    public fun onPartnerCashbackActivated(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        screen: String
    )

    /**
     * Takes the same offer fields as onPartnerCashbackActivated, plus the error code, type and
     * text.
     */
    public fun onPartnerCashbackActivatedError(
        id: String,
        partnerName: String,
        category: String,
        categoryId: String,
        percent: Double,
        screen: String,
        errorCode: Int,
        errorType: String,
        errorText: String
    )
}
