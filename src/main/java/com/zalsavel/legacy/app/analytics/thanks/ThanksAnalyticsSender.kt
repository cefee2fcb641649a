/*
 * Declares the single say-thanks button click event.
 */
package com.zalsavel.legacy.app.analytics.thanks

interface ThanksAnalyticsSender {
    fun onButtonThanksClicked()
}
