/*
 * Builds one fixed view state from the navigation arguments, either success or failure, and sends
 * the back action to the navigator.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.finalscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigator
import com.zalsavel.feature.openmetalaccounts.R
import javax.inject.Inject

class MetalFinalViewModel @Inject constructor(
    private val args: MetalFinalFragmentArgs,
    private val navigator: LocalOpenMetalNavigator
) : BaseViewModel() {

    /**
     * The state is computed once, at construction. map and distinctUntilChanged pass it on and
     * drop any emission that equals the last one by data class equality.
     */
    private val mutableViewState = MutableLiveData(createInitialState())
    val viewState: LiveData<MetalFinalViewState> = mutableViewState
        .map { it }
        .distinctUntilChanged()

    private fun createInitialState(): MetalFinalViewState {
        // A non-null metal amount selects the success state. For example, amount "2 g" with
        // payAmountText null gives sourceAmountText "" and the success colour. Otherwise only the
        // error title and the neutral colour are set.
        return args.metalAmountText?.let {
            MetalFinalViewState(
                titleText = args.titleText,
                bottomText = args.bottomText,
                metalAmountText = it,
                sourceAmountText = args.payAmountText.orEmpty(),
                backgroundColorAttrId = R.attr.color_status_success
            )
        } ?: MetalFinalViewState(
            errorTitleText = args.errorText,
            backgroundColorAttrId = R.attr.color_status_neutral
        )
    }

    fun onBackToMyMoney() {
        navigator.popToProductsScreen()
    }
}
