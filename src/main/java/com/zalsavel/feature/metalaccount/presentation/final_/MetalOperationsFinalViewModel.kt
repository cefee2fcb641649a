/*
 * Turns the navigation arguments into one fixed view state at construction. It also routes the
 * back action to the product screen. No later call changes the state.
 */
package com.zalsavel.feature.metalaccount.presentation.final_

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator
import javax.inject.Inject

internal class MetalOperationsFinalViewModel @Inject constructor(
    private val args: MetalOperationsFinalFragmentArgs,
    private val navigator: LocalMetalAccountNavigator
) : BaseViewModel() {

    private val mutableViewState: MutableLiveData<MetalOperationsFinalViewState> =
        MutableLiveData(buildInitialState())

    /**
     * map { it } exposes the mutable source as read-only LiveData, and distinctUntilChanged drops
     * repeated equal states.
     */
    val viewState: LiveData<MetalOperationsFinalViewState> =
        mutableViewState.map { it }.distinctUntilChanged()

    fun onBackToMyMoney() {
        navigator.popToProductScreen()
    }

    private fun buildInitialState(): MetalOperationsFinalViewState {
        // The presence of metalAmountText alone decides the outcome. For example, metalAmountText
        // non-null with payAmountText null gives a success state with an empty source text. Both
        // null gives a neutral state that sets only the background.
        return if (args.metalAmountText != null) {
            MetalOperationsFinalViewState(
                metalAmountText = args.metalAmountText,
                sourceAmountText = args.payAmountText.orEmpty(),
                backgroundColorAttrId = R.attr.color_status_success
            )
        } else {
            MetalOperationsFinalViewState(
                backgroundColorAttrId = R.attr.color_status_neutral
            )
        }
    }
}
