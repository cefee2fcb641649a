/*
 * Keeps the divider preview's chosen type and margins as one pair in LiveData. Each change copies
 * the current pair with one half replaced and stores it in viewStateLiveData, which viewState
 * exposes as a read-only LiveData.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.divider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class DividerPreviewViewModel @Inject constructor() : BaseViewModel() {

    private val defaultViewState: Pair<DividerView.Type, DividerView.Margins> by androidLazy {
        DividerView.Type.SMALL to DividerView.Margins.NONE
    }

    /**
     * Starts with the default value, so observers get SMALL with NONE before anything is selected.
     */
    private val viewStateLiveData = MutableLiveData<Pair<DividerView.Type, DividerView.Margins>>(defaultViewState)

    // Reads and writes go straight through to viewStateLiveData
    private var _viewState: Pair<DividerView.Type, DividerView.Margins> by viewStateLiveData.delegate()

    val viewState: LiveData<Pair<DividerView.Type, DividerView.Margins>> = viewStateLiveData.immutable()

    fun typeChanged(index: Int) {
        // The index is read as the enum's declaration position, so 0 picks the first Type; an
        // index outside values() throws.
        _viewState = _viewState.copy(first = DividerView.Type.values()[index])
    }

    fun marginsChanged(index: Int) {
        // Uses the same index lookup for Margins and keeps the type half of the pair as it is.
        _viewState = _viewState.copy(second = DividerView.Margins.values()[index])
    }
}
