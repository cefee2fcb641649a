/*
 * Turns the server's nullable permission flags for a money operation into a domain
 * AvailableActions value. A flag counts only when it is exactly true, so null and false both
 * switch the action off. Both adapt overloads go through buildActions, which also checks feature
 * toggles before offering any automation type. The operation type can switch off repeating,
 * templating and regular automation, but never receipts, cancellation, threshold or debt
 * autopayment.
 */
package com.zalsavel.feature.data.network.adapter

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation.AutomationType
import com.zalsavel.domain.entity.transfers.MoneyOperation.AvailableActions
import com.zalsavel.domain.entity.transfers.MoneyOperation.Type
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Holds the raw flags as received; each one is read once per buildActions call and never changed.
 */
class AvailableActionsAdapter(
    private val receiptable: Boolean?,
    private val repeatable: Boolean?,
    private val templatable: Boolean?,
    private val cancelable: Boolean?,
    private val plannable: Boolean?,
    private val thresholdAutopayAvailable: Boolean?,
    private val debtAutopayAvailable: Boolean?,
) {

    /**
     * Unknown and RefillInvestment give isEnabled = false; any other type gives true. For example,
     * Unknown with repeatable = true and receiptable = true yields repeatable false and
     * receiptable true.
     */
    fun adapt(type: MoneyOperation.Type): MoneyOperation.AvailableActions =
        (!listOf(Type.Unknown, Type.RefillInvestment).contains(type))
            .let(::buildActions)

    /**
     * Used when there is no operation type to check, so every type-gated action depends only on
     * its own flag.
     */
    fun adapt(): MoneyOperation.AvailableActions = true.let(::buildActions)

    /**
     * isEnabled gates only repeat, template and the REGULAR automation type; receipt, cancel,
     * THRESHOLD and DEBT ignore it.
     */
    private fun buildActions(isEnabled: Boolean): MoneyOperation.AvailableActions {
        // Comparing with true turns a null flag into false.
        val availableReceipt = receiptable == true
        val availableRepeat = isEnabled && repeatable == true
        val availableTemplate = isEnabled && templatable == true
        val availableCancel = cancelable == true

        // Items are added in a fixed order (REGULAR, THRESHOLD, DEBT), so the list has no
        // duplicates and may be empty.
        val availableAutomationTypes = mutableListOf<AutomationType>()
        // REGULAR needs three things at once: an enabled type, plannable == true and the
        // plannable-template feature point switched on.
        if (isEnabled &&
            plannable == true &&
            flipperPointIsEnabled(Features.createPlannableTemplateFeature)
        ) {
            availableAutomationTypes.add(AutomationType.REGULAR)
        }
        // THRESHOLD and DEBT each need only their own flag and feature point, so they can appear
        // even when the type is Unknown.
        if (thresholdAutopayAvailable == true && flipperPointIsEnabled(Features.createAutopaymentFeature)) {
            availableAutomationTypes.add(AutomationType.THRESHOLD)
        }
        if (debtAutopayAvailable == true && flipperPointIsEnabled(Features.createDebtAutopaymentFeature)) {
            availableAutomationTypes.add(AutomationType.DEBT)
        }

        return AvailableActions(
            receiptable = availableReceipt,
            repeatable = availableRepeat,
            templatable = availableTemplate,
            cancelable = availableCancel,
            automationTypes = availableAutomationTypes
        )
    }
}
