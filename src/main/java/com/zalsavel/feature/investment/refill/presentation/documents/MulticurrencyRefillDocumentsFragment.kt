/*
 * Bottom sheet that shows required refill documents and sends its office button click to its view
 * model. The scope installs the view model before the view exists. After the first layout, the
 * sheet's peek height is set to its measured height and the sheet is expanded. Clicks then go
 * through the view model and the documents navigator to the ATMs and offices screen.
 */
package com.zalsavel.feature.investment.refill.presentation.documents

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentRefillRequiredDocumentsBinding
import com.zalsavel.feature.investment.refill.di.InvestmentRefillRequiredDocumentsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

internal class MulticurrencyRefillDocumentsFragment @Inject constructor(
    private val scope: InvestmentRefillRequiredDocumentsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_investment_refill_required_documents) {

    /**
     * viewModel is lateinit, so this install must run before initViews; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(MulticurrencyRefillDocumentsViewModel::class.java, null)
        }
    }

    private lateinit var viewModel: MulticurrencyRefillDocumentsViewModel

    private val binding by ViewBindingDelegate(this, FragmentInvestmentRefillRequiredDocumentsBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // The root height is only known once layout has happened, so sizing waits for the
            // first layout pass.
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run once; otherwise every later layout
                    // change would reset the peek height and force the sheet expanded again.
                    v.removeOnLayoutChangeListener(this)
                    // Peeking at the full root height shows the whole content without a partly
                    // collapsed state.
                    behavior.peekHeight = root.height
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })

            // The method reference captures viewModel right away, so it must already be set by
            // installScope.
            buttonGetOffice
                .setOnSingleClickListener(viewModel::officesRequested)
        }
    }
}
