/*
 * Drives the UK document-signing screen. Documents are loaded through the base view model with a
 * loader bound to the pack id from the arguments. Whether the flow is a strategy or a fund decides
 * two things: the screen title, set once at construction, and which navigator opens the OTP
 * screen. The OTP step is reached only once the state holds SMS details.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.common.data.SmsInfoUiEntity
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.InvestmentDocsSignViewModel
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDocsSignInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.OpenUkInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.TextResource
import javax.inject.Inject

/**
 * The UK navigator is passed to the base class, while the fund navigator is used only for the OTP
 * step of a non-strategy flow.
 */
class UkDocsSignViewModel @Inject constructor(
    private val args: UkDocsSignFragmentArgs,
    private val navigator: LocalOpenUkAccountNavigator,
    private val openUkInteractor: OpenUkInteractor,
    private val fundNavigator: LocalOpenFundAccountNavigator,
    getUkDocsSignInteractor: GetUkDocsSignInteractor,
    docsInteractor: InvestmentDocumentsInteractor,
    threadScheduler: ThreadScheduler,
) :
    InvestmentDocsSignViewModel(
        navigator = navigator,
        getDocsInteractor = { getUkDocsSignInteractor(args.packGuid) },
        docsInteractor = docsInteractor,
        threadScheduler = threadScheduler
    ) {

    init {
        // Any type other than STRATEGY falls back to the fund documents title.
        val titleRes = if (openUkInteractor.ukType == UkType.STRATEGY) {
            R.string.invest_strategy_documents_docs
        } else {
            R.string.invest_fund_documents_docs
        }
        // Copying the state keeps every other field set by the base class and replaces only the
        // title.
        state = state.copy(title = TextResource(titleRes))
    }

    override fun openNextScreenRequested() {
        val sms = state.otp
        // With no SMS details in the state, the request does nothing and the user stays on this
        // screen.
        if (sms != null) {
            val smsArgs = SmsInfoUiEntity(
                smsTimeout = sms.timeoutSeconds,
                smsTryCount = sms.tryCount,
                smsLifeTime = sms.lifeTimeSeconds,
            )
            // For example, a STRATEGY flow pushes the OTP screen through the UK navigator; any
            // other type uses the fund navigator. Both get the same pack id, strategy name and SMS
            // settings.
            if (openUkInteractor.ukType == UkType.STRATEGY) {
                navigator.pushOtpScreen(OtpScreenArgsUiEntity(args.packGuid, args.strategyName, smsArgs))
            } else {
                fundNavigator.pushOtpScreen(OtpScreenArgsUiEntity(args.packGuid, args.strategyName, smsArgs))
            }
        }
    }
}
