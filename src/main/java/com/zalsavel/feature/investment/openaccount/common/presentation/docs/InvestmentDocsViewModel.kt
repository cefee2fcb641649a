/*
 * Builds the screen state once from the document factory at construction and exposes only its
 * document list, while subclasses define the close and next actions.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.openaccount.common.data.factory.Document
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory

abstract class InvestmentDocsViewModel(
    private val docFactory: DocumentFactory,
) : BaseViewModel() {

    private val stateData = MutableLiveData(createInitialState())
    /**
     * Re-emits only when the list differs by equality, and nothing here updates the state, so
     * observers see just the initial list.
     */
    private val docsData: LiveData<List<Document>> =
        Transformations.distinctUntilChanged(Transformations.map(stateData) { it.docs })

    protected fun createInitialState() = InvestmentDocsViewState(
        docs = docFactory.createDocumentList(),
    )

    abstract fun closeRequested()
    abstract fun openNextScreenRequested()

    val docs: LiveData<List<Document>> get() = docsData
}
