/*
 * Builds one view state from the navigation arguments and splits it into two deduplicated streams
 * for the fragment: the design and whether the card page is shown. That flag is true only for type
 * CARD. sharedText always starts as null.
 */
package com.zalsavel.feature.requisites.root.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class RequisitesRootViewModel @Inject constructor(
    private val args: RequisitesRootFragmentArgs
) : BaseViewModel() {

    /**
     * The field is public and mutable; each set re-runs both maps, and distinctUntilChanged then
     * drops repeated values.
     */
    val liveState: MutableLiveData<RequisitesViewState> =
        MutableLiveData(createViewState(args.design))

    val design: LiveData<BankProductRequisitesDesign> = liveState.map {
        it.design
    }.distinctUntilChanged()

    val requisitesScreens: LiveData<Boolean> = liveState.map {
        it.isShowCardRequisites
    }.distinctUntilChanged()

    private fun createViewState(
        design: BankProductRequisitesDesign
    ) = RequisitesViewState(
        design = design,
        sharedText = null,
        isShowCardRequisites = args.type == RequisitesType.CARD
    )
}
