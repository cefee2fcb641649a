/*
 * Builds the display state for one intro slide once, at construction, from the slide passed in
 * Parameters, and exposes it through a LiveData that no code here changes later. Whether items and
 * the hint show, and where the image sits vertically, all follow from the slide's type and hint
 * value.
 */
package com.zalsavel.feature.binbank.presentation

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class BinBankIntroPageViewModel
@Inject constructor(
    parameters: Parameters
) : BaseViewModel() {

    companion object

    /* Parameters ======================================================================= */

    @Parcelize
    data class Parameters(val slide: BinBankIntroSlideUIEntity) : Parcelable

    /* LiveData Streams ================================================================= */

    val liveState: MutableLiveData<BinBankIntroPageViewState> =
        MutableLiveData(createViewState(parameters.slide))

    /* Methods ========================================================================== */

    private fun createViewState(
        entity: BinBankIntroSlideUIEntity
    ): BinBankIntroPageViewState {

        // Migration slides hide their items and move the image to the bottom.

        val itemsVisible = entity !is BinBankIntroSlideUIEntity.Migration

        // The bias depends only on item visibility: a Migration slide gets 1.0 and every other
        // slide gets 0.5.
        val imageVerticalBias = if (itemsVisible) 0.5F else 1.0F

        // The hint shows only for a positive value, so 0 or a negative value hides it.
        val hintVisible = entity.hint > 0

        return BinBankIntroPageViewState(
            slide = entity,
            hintVisible = hintVisible,
            itemsVisible = itemsVisible,
            imageVerticalBias = imageVerticalBias
        )
    }
}
