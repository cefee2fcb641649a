// Stand-in for the Samsung Pay SDK's payment sheet (not published): holds its controls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet

open class SheetControl(val controlId: String)

class AmountBoxControl(controlId: String, val currencyCode: String) : SheetControl(controlId) {
    var amountTotal: Double = 0.0
        private set

    fun setAmountTotal(amount: Double, format: String) {
        amountTotal = amount
    }
}

class CustomSheet {
    val sheetControls = mutableListOf<SheetControl>()

    fun addControl(control: SheetControl) {
        sheetControls += control
    }
}
