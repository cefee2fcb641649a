/*
 * Declares the card-refinance analytics events that callers report: button clicks, screen views,
 * and success or failure details passed as strings.
 */
package com.zalsavel.legacy.app.analytics.refinance

interface CardRefinanceAnalyticsSender {
    fun onProductScreenButtonClicked()
    fun onRefinanceDetailsScreenViewed()
    fun onCardDetailsScreenButtonClicked()
    fun onSuccessScreenViewed(commission: String, amount: String, bankBeneficiary: String)
    fun onFailedScreenViewed(code: String, message: String)
}
