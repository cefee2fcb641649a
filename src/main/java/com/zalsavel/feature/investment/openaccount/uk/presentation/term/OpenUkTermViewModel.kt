/*
 * Loads the UK account terms for the group id in the fragment arguments and exposes them as screen
 * state. One state object lives in a LiveData. Each interactor emission replaces it with a mapped
 * copy, and the public streams derive from it. Loading starts as soon as the view model is
 * constructed.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkTermInteractor
import com.zalsavel.library.resources.TextResource
import timber.log.Timber
import javax.inject.Inject

class OpenUkTermViewModel @Inject constructor(
    private val args: OpenUkTermFragmentArgs,
    private val termInteractor: GetUkTermInteractor,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through stateLiveData, so assigning state publishes a new value to both
     * derived streams.
     */
    private var state: OpenUkTermViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged relies on data-class equality, so an equal state copy is not emitted
     * again.
     */
    val viewState = stateLiveData.map { it }.distinctUntilChanged()
    /**
     * True only while lcenState is Loading.
     */
    val showModalProgress = stateLiveData.map { it.lcenState.isLoading() }.distinctUntilChanged()

    init {
        loadUkTerm()
    }

    private fun createInitialState() = OpenUkTermViewState(
        lcenState = LcenState.None,
        descriptionsList = listOf(),
    )

    fun loadUkTerm() {
        termInteractor(groupId = args.groupId)
            .subscribe({
                // Content becomes a UkTermUiEntity, while other states carry no terms and pass
                // through unchanged. The details list is empty unless the emission is Content, so
                // a later Loading clears it.
                state = state.copy(
                    lcenState = when (it) {
                        is LcenState.Content -> {
                            val productCatalogTerms = it.value
                            LcenState.Content(
                                UkTermUiEntity(
                                    conditions = productCatalogTerms.toDescriptionTitleList(),
                                    urlText = TextFieldViewState(TextResource(productCatalogTerms.conditionUrlText))
                                )
                            )
                        }
                        is LcenState.None -> it
                        is LcenState.Loading -> it
                        is LcenState.Error -> it
                    },
                    descriptionsList = it.asContentOrNull()?.toDetailsDialogUiEntity() ?: listOf(),
                )
            }, {
                // Stream errors are only logged, and state keeps its last value.
                Timber.e(it)
            })
            .autoDispose()
    }

    fun showDetailsDialogRequested(title: String) {
        // The first entry with an equal title wins. With no match, nothing is queued.
        val description = state.descriptionsList.firstOrNull { it.title == title }
        description?.let { eventsQueue.offer(InvestmentEvent.ShowDetailsDialog(it)) }
    }
}
