/*
 * Moves the create-autopayment flow back, or on to its success screen. pop goes up through the
 * lazily fetched NavController. The push methods resolve title and message strings through
 * ResourceReader and hand them, with the promo flag and back-navigation target, to
 * CreateAutopaymentSuccessNavigator. Each autopayment kind picks its own strings.
 */
package com.zalsavel.feature.autopayments.create.presentation

import androidx.navigation.NavController
import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

class LocalCreateAutopaymentNavigator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val resourceReader: ResourceReader,
    private val createAutopaymentSuccessNavigator: CreateAutopaymentSuccessNavigator
) {

    /**
     * The NavController is resolved through the Lazy wrapper only when pop runs.
     */
    fun pop() {
        navController.get().navigateUp()
    }

    fun pushDebtSuccessScreen(
        isFinalized: Boolean,
        isPromo: Boolean,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // A finalized debt autopayment shows only the finalized title, with no message; otherwise
        // the general title and message are read. The message resource is resolved only when
        // present, so a null stays null.
        val (title, message) = when (isFinalized) {
            true -> R.string.create_autopayment_success_title_finalized to null
            false -> R.string.create_autopayment_success_title to R.string.create_autopayment_success_message
        }.let {
            resourceReader.getString(it.first) to it.second?.let(resourceReader::getString)
        }

        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = title,
            message = message,
            isPromo = isPromo,
            resultBackNavigation = backNavigation
        )
    }

    fun pushThresholdSuccessScreen(
        isPromo: Boolean,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // Always shows the general title and message.
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(R.string.create_autopayment_success_title),
            message = resourceReader.getString(R.string.create_autopayment_success_message),
            isPromo = isPromo,
            resultBackNavigation = backNavigation
        )
    }

    /**
     * The title depends on whether the createAutopaymentFeature flag is on at call time, and no
     * message is shown.
     */
    fun pushRepeatSuccessScreen(isPromo: Boolean, backNavigation: MoneyOperationResultBackNavigation) {
        createAutopaymentSuccessNavigator.pushCreateAutopaymentSuccessScreen(
            title = resourceReader.getString(
                if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                    R.string.create_autopayment_create_repeat_success_title
                } else {
                    R.string.create_plannable_template_create_success_title
                }
            ),
            message = null,
            isPromo = isPromo,
            resultBackNavigation = backNavigation
        )
    }
}
