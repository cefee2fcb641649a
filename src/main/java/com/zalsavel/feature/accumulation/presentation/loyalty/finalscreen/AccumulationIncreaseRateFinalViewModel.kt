/*
 * Builds the final screen state once from the navigation arguments: a non-null result with a
 * non-null description gives the success state, and anything else gives the error state. Analytics
 * is reported once at construction whenever a result is present. The back action pops navigation
 * to the products screen.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.analytics.AccumulationIncreaseRateFinalAnalyticsHandler
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class AccumulationIncreaseRateFinalViewModel @Inject constructor(
    private val args: AccumulationIncreaseRateFinalFragmentArgs,
    private val navigator: LocalAccumulationIncreaseRateNavigator,
    private val resourceReader: ResourceReader,
    analyticsHandler: AccumulationIncreaseRateFinalAnalyticsHandler
) : BaseViewModel() {

    /**
     * Property initializers run in declaration order before the init block, so the state is
     * computed once, at construction, and never changes afterwards.
     */
    private val mutableViewState = MutableLiveData(buildViewState())
    /**
     * The identity map combined with distinctUntilChanged passes on a value only when it differs
     * by data class equality from the previous one.
     */
    val viewState: LiveData<AccumulationIncreaseRateFinalViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableViewState) { it })

    init {
        // This fires whenever the result is non-null, including when its description is null and
        // the error state is shown.
        args.accumulationIncreaseRateResult?.let(analyticsHandler::onRateSuccessfullyIncreased)
    }

    private fun buildViewState(): AccumulationIncreaseRateFinalViewState {
        // For example, a result with description text gives the success title, that text, the
        // success icon and green; a null result or a null description both fall through to the
        // error strings, error icon and gray.
        return args.accumulationIncreaseRateResult?.description?.let { description ->
            AccumulationIncreaseRateFinalViewState(
                title = resourceReader.getString(R.string.final_success_title),
                description = description,
                imageSrcId = R.drawable.ic_success,
                backgroundColorId = R.color.secondary_green_dark
            )
        } ?: AccumulationIncreaseRateFinalViewState(
            title = resourceReader.getString(R.string.final_error_title),
            description = resourceReader.getString(R.string.final_error_description),
            imageSrcId = R.drawable.ic_report_error,
            backgroundColorId = R.color.primary_gray
        )
    }

    fun onBackToMyMoney() {
        navigator.popToProductsScreen()
    }
}
