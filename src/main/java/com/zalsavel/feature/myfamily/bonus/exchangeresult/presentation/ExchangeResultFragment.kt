/*
 * Shows the outcome of a bonus exchange on a full-screen page. The navigation arguments choose a
 * danger or success background and decide which text views get filled. The return container sends
 * the user back through the view model to the navigator. The click handler depends on installScope
 * having assigned viewModel first.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentExchangeResultBinding
import com.zalsavel.feature.myfamily.bonus.domain.entity.ExchangeResultType
import com.zalsavel.feature.myfamily.bonus.exchangeresult.di.ExchangeResultScope
import com.zalsavel.library.presentation.extensions.appendDrawable
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class ExchangeResultFragment @Inject constructor(
    private val scope: ExchangeResultScope
) : BaseFragment(R.layout.fragment_exchange_result) {

    /**
     * Assigned only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ExchangeResultViewModel

    private val binding by ViewBindingDelegate(this, FragmentExchangeResultBinding::class) { view }

    override val navigationArguments: ExchangeResultFragmentArgs by navArgs()

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ExchangeResultViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            when (navigationArguments.resultType) {
                ExchangeResultType.ERROR -> {
                    root.setBackgroundColor(
                        requireColorFromAttr(R.attr.color_status_danger)
                    )

                    // In the error case the description is shown as body text and textAmount is
                    // left untouched.
                    textTitle.setText(navigationArguments.title)
                    textDescription.setText(navigationArguments.description)
                }

                ExchangeResultType.SUCCESS -> {
                    root.setBackgroundColor(
                        requireColorFromAttr(R.attr.color_status_success)
                    )

                    textTitle.setText(navigationArguments.title)
                    // In the success case the description argument carries the amount text instead
                    // of body text.
                    textAmount.setNonNullOrHide(navigationArguments.description)
                    // The bonus icon is added after the amount, separated by whitespace.
                    textAmount.appendDrawable(R.drawable.icon_bonuses, withWhitespace = true)

                    // Hidden because its text has already been shown as the amount.
                    textDescription.isVisible = false
                }
            }

            // Returning goes through the view model, so the fragment never touches navigation
            // directly.
            containerReturn.setOnSingleClickListener {
                viewModel.backToMyFamily()
            }
        }
    }
}
