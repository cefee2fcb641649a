/*
 * Screen that shows document lists on up to two ViewPager2 pages with tabs, driven by
 * AddDocumentsViewModel. The view model comes from the injected scope in installScope, and because
 * it is lateinit, installScope has to run before initViews reads it. onViewCreated sets up a
 * ViewStateDelegate and subscribes to the view model's document, button, title, modal-progress and
 * event streams. Each Content state rebuilds the pager adapter and the TabLayoutMediator from the
 * two lists. Field edits go back through documentChangeHandler, tab selection through
 * onTabChangeRequested, and the action button through saveAndCheckRequested.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.adddocuments.di.AddDocumentsScope
import com.zalsavel.feature.invoices.adddocuments.presentation.adapter.DocumentsPagerAdapter
import com.zalsavel.feature.invoices.adddocuments.presentation.model.DocumentsDataUi
import com.zalsavel.feature.invoices.databinding.FragmentAddDocumentsBinding
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

class AddDocumentsFragment @Inject constructor(
    private val scope: AddDocumentsScope
) : BaseFragment(R.layout.fragment_add_documents) {

    override var isDarkStatusBarIcons: Boolean = true

    private val binding: FragmentAddDocumentsBinding by viewBinding()
    override val navigationArguments: AddDocumentsFragmentArgs by navArgs()

    private lateinit var viewModel: AddDocumentsViewModel
    private lateinit var stateDelegate: ViewStateDelegate
    /**
     * Kept between Content renders so the previous mediator can be detached before a new one is
     * attached; it stays null until the first Content state.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so the listener added in setupTabs can be removed on the next render.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AddDocumentsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content views are shown together, and errorView swaps with them; the loading and
        // stub lists are empty, so no views are dedicated to those states.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.tabs, binding.divider, binding.viewPager, binding.buttonAction),
            loadingViews = emptyList(),
            errorViews = listOf(binding.errorView),
            stubViews = emptyList()
        )
        initViews()
    }

    private fun initViews() {
        binding.apply {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            // The button only forwards the tap; its appearance and enabled state come from
            // getButtonState through renderButton.
            buttonAction.clickListener = { viewModel.saveAndCheckRequested() }
        }


        // Each stream is bound to viewLifecycleOwner rather than to the fragment, so the observers
        // follow the view's lifetime.
        viewModel.getDocumentsState().observe(viewLifecycleOwner, ::renderState)
        viewModel.getButtonState().observe(viewLifecycleOwner, ::renderButton)
        viewModel.getToolbarTitleState().observe(viewLifecycleOwner, ::updateTitle)
        viewModel.getModalProgressState().observe(viewLifecycleOwner, ::showModalProgress)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderButton(state: ActionButtonViewState) {
        binding.buttonAction.setState(state)
    }

    /**
     * Passed to every pager adapter; it forwards the document type, text and error flag reported
     * by the adapter to the view model.
     */
    private val documentChangeHandler: (String, String, Boolean) -> Unit = { documentType, text, isError ->
        viewModel.documentChangeRequested(documentType, text, isError)
    }

    private fun renderState(state: LcenState<DocumentsDataUi>) {
        when (state) {
            is LcenState.Content -> {
                stateDelegate.showContent()
                // The pager is set up before the tabs because TabLayoutMediator.attach needs the
                // ViewPager2 adapter to already be set.
                state.asContent().let { ui ->
                    setupPager(ui)
                    setupTabs(ui)
                }

            }
            is LcenState.Error -> {
                stateDelegate.showError()
                binding.errorView.title = state.asErrorOrNull()?.message
            }
            // Loading and None leave the current views unchanged.
            LcenState.Loading, LcenState.None -> Unit
        }
    }

    private fun showModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun updateTitle(title: String) {
        binding.toolbar.init(
            title,
            titleColor = getColor(R.color.black),
        )
    }

    private fun setupTabs(documents: DocumentsDataUi) {
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when {
                    // Labels follow the page order from setupPager. With nonUin [a] and uin [b],
                    // position 0 gets add_documents_from_document and position 1 gets
                    // add_documents_from_uin. With nonUin empty, the only page is the uin list, so
                    // it gets the uin label. With uin empty, the single page at position 0 gets
                    // the document label.
                    documents.nonUinDocuments.isEmpty() ->
                        tab.text = getString(R.string.add_documents_from_uin)
                    position == 0 ->
                        tab.text = getString(R.string.add_documents_from_document)
                    else ->
                        tab.text = getString(R.string.add_documents_from_uin)
                }
            }
        // Every Content state builds a fresh mediator and listener, so the old ones are dropped
        // first. Otherwise stale listeners would stay on the tabs, and one selection would call
        // onTabChangeRequested several times.
        tabLayoutMediator?.detach()
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        TabLayoutMediator(binding.tabs, binding.viewPager, tabConfigurationStrategy).let {
            binding.tabs.visibility = when {
                // With at most one non-empty list there is at most one page, so the tab strip is
                // hidden.
                documents.nonUinDocuments.isEmpty() || documents.uinDocuments.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The view model receives the page index, which depends on which lists are
                    // non-empty; with only uin documents, index 0 is the uin page.
                    viewModel.onTabChangeRequested(tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }.also { listener -> binding.tabs.addOnTabSelectedListener(listener) }
            it.attach()
            tabLayoutMediator = it
        }
    }

    private fun setupPager(dataUi: DocumentsDataUi) {
        // For example, nonUin [x] with uin [] gives one page holding [x], while two non-empty
        // lists give two pages with nonUinDocuments first, which the tab labels rely on.
        val adapterDataSet = when {
            dataUi.nonUinDocuments.isEmpty() && dataUi.uinDocuments.isEmpty() -> emptyList()
            dataUi.nonUinDocuments.isEmpty() -> listOf(dataUi.uinDocuments)
            dataUi.uinDocuments.isEmpty() -> listOf(dataUi.nonUinDocuments)
            else -> listOf(dataUi.nonUinDocuments, dataUi.uinDocuments)
        }
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // A new adapter replaces the old one on every Content state, so pages are rebuilt from
            // the latest lists; the last argument tells it whether nonUinDocuments is empty.
            adapter = DocumentsPagerAdapter(
                adapterDataSet,
                documentChangeHandler,
                dataUi.nonUinDocuments.isEmpty()
            )
        }
    }
}
