/*
 * Base screen for one step of a multi-step flow that shows a tappable list of documents and opens
 * a document's URL when it is tapped. Subclasses supply the view model, toolbar title, rules text
 * resource and step position. onViewCreated subscribes to the view model's document list, then
 * sets up insets, toolbar, rules text and progress bar, and finally routes the next button to the
 * view model. The toolbar setup routes the close icon to the view model. Each list emission
 * rebuilds every row.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docs

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentAccountDocsBinding
import com.zalsavel.feature.investment.openaccount.common.data.factory.Document
import com.zalsavel.feature.investment.openaccount.common.presentation.docs.view.InvestmentDocViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor

abstract class InvestmentDocsFragment : BaseFragment(R.layout.fragment_investment_account_docs) {

    internal abstract val viewModel: InvestmentDocsViewModel

    protected abstract val toolbarTitle: String

    protected abstract val screenCount: Int

    protected abstract val screenNumber: Int

    protected abstract val acceptRulesTextId: Int

    private val binding: FragmentInvestmentAccountDocsBinding by ViewBindingDelegate(
        this,
        FragmentInvestmentAccountDocsBinding::class,
    ) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the subscription ends with the view rather than the
        // fragment, keeping updates away from a destroyed binding.
        viewModel.docs.observe(viewLifecycleOwner) { showDocs(it) }
        initViews()
        binding.buttonNext.setOnSingleClickListener(viewModel::openNextScreenRequested)
    }

    private fun initViews() {
        with(binding) {
            // Init insets
            root.addBottomSystemWindowInset()
            toolbar.addTopSystemWindowInset()

            toolbar.init(
                title = toolbarTitle,
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.white),
                onNavigationClick = viewModel::closeRequested,
            )
            textRules.setText(acceptRulesTextId)
            // The step is passed as progress with the step count as max, for example step 2 of 4.
            progressView.setProgress(progress = screenNumber, max = screenCount)
        }
    }

    private fun showDocs(docs: List<Document>) {
        binding.listDocs.withModels {
            docs.forEach { doc ->
                add(
                    InvestmentDocViewModel_().apply {
                        // The URL also serves as the row id, so the list assumes that no two
                        // documents share a URL.
                        id(doc.url)
                        name(doc.description)
                        clickListener { openUrl(doc.url) }
                    }
                )
            }
        }
    }
}
