package com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState

/**
 * Base ViewModel holding the notes screen state and exposing it, together with
 * its loading/content/error state, as distinct LiveData streams.
 */
abstract class UkNotesViewModel<VS : UkNotesViewState> :
    BaseViewModel() {

    abstract fun createInitialState(): VS
    /**
     * createInitialState runs while the base class is constructed, before subclass properties are
     * set, so overrides must not read subclass fields.
     */
    protected val liveState: MutableLiveData<VS> = MutableLiveData(createInitialState())

    var state by liveState.delegate()

    val viewState: LiveData<VS> = liveState.map { it }.distinctUntilChanged()

    /**
     * Emits only when the lcen part changes, so content-only updates don't re-toggle progress or
     * error views.
     */
    val lcenState: LiveData<LcenState<*>> = liveState.map { it.lcenState }.distinctUntilChanged()
}
