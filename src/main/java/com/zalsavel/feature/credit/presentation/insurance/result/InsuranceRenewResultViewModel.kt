/*
 * Turns the success flag from the navigation arguments into the icon, texts and background
 * attribute of the result screen and exposes them as LiveData. The initial state holds zero ids
 * and success false, and init replaces it through the state delegate before construction finishes.
 * The two handlers only delegate to the navigator, one going back a single step and the other
 * returning to the products screen.
 */
package com.zalsavel.feature.credit.presentation.insurance.result

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import javax.inject.Inject

class InsuranceRenewResultViewModel @Inject constructor(
    args: InsuranceRenewResultFragmentArgs,
    private val navigator: InsuranceNavigator
) : BaseViewModel() {
    private val stateData: MutableLiveData<InsuranceRenewResultViewState> = MutableLiveData(initialState())
    val liveState: MutableLiveData<InsuranceRenewResultViewState> get() = stateData

    private var state by stateData.delegate()

    // region Initialization
    private fun initialState() = InsuranceRenewResultViewState(
        iconRes = 0,
        titleRes = 0,
        descriptionRes = 0,
        backgroundRes = 0,
        success = false
    )

    /**
     * Kotlin runs initializers in declaration order, so this block sees stateData and state
     * already set; placing it above them would read an uninitialized state.
     */
    init {
        applyResult(args.success)
    }
    // endregion

    // region UI
    private fun applyResult(success: Boolean) {
        // For example, success = false picks the error icon, the failure title and description,
        // and the neutral status color attribute.
        val icon = if (success) R.drawable.icon_success_44dp else R.drawable.icon_success_error_51x42dp
        val title = if (success) R.string.credit_insurance_renew_result_title_success
        else R.string.credit_insurance_renew_result_title_failure
        val description = if (success) R.string.credit_insurance_renew_result_description_success
        else R.string.credit_insurance_renew_result_description_failure
        // background is a theme attribute id, which the fragment resolves to an actual color.
        val background = if (success) R.attr.color_status_success else R.attr.color_status_neutral

        state = state.copy(
            iconRes = icon,
            titleRes = title,
            descriptionRes = description,
            backgroundRes = background,
            success = success
        )
    }
    // endregion

    // region Handlers
    fun handleBackPressed() {
        navigator.navigateBack()
    }

    fun handleGoBackClick() {
        navigator.popToProductsScreen()
    }
    // endregion
}
