/*
 * Mirrors CreditAdvantagesViewModel's phone state on screen. It shows a skeleton while loading, an
 * error view with retry on failure, and the content once the phone is known. The next and retry
 * buttons call back into the view model.
 */
package com.zalsavel.feature.creditviaweb.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.creditviaweb.R
import com.zalsavel.feature.creditviaweb.databinding.FragmentCreditAdvantagesBinding
import com.zalsavel.feature.creditviaweb.di.CreditAdvantagesScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

/**
 * The cash loan's advantages; its button opens the bank's web form for the loan.
 */
internal class CreditAdvantagesFragment @Inject constructor(
    private val parentScope: CreditAdvantagesScope
) : BaseFragment(R.layout.fragment_credit_advantages) {

    private val binding: FragmentCreditAdvantagesBinding by ViewBindingDelegate(this, FragmentCreditAdvantagesBinding::class) { view }

    /**
     * Assigned only in installScope, from the injection scope; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CreditAdvantagesViewModel

    override fun installScope() {
        parentScope.install(this) {
            viewModel = getInstance(CreditAdvantagesViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.init(title = getString(R.string.credit_via_web_advantages_screen_title))
        binding.buttonNext.setOnSingleClickListener { viewModel.onNextClick() }
        binding.errorView.setErrorButtonListener { viewModel.loadPhone() }
        // Observed with viewLifecycleOwner, so updates stop with the view and resume for a new
        // one.
        viewModel.phone.observe(viewLifecycleOwner, ::render)
    }

    /**
     * Each view is visible only for its own state, so at most one shows at a time. The initial
     * None state shows none of them.
     */
    private fun render(state: LcenState<String>) = with(binding) {
        skeletonView.isVisible = state is LcenState.Loading
        errorView.isVisible = state is LcenState.Error
        groupContent.isVisible = state is LcenState.Content
    }
}
