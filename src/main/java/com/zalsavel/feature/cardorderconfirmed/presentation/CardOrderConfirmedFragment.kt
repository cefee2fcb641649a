/*
 * Shows the number of a confirmed card order and lets the user share it as text. installScope gets
 * the view model from CardOrderConfirmedScope, and onViewCreated then observes orderNumber to fill
 * the number field. The share button reads whatever that field currently shows. Because viewModel
 * is lateinit, installScope must run before onViewCreated, or the first access throws.
 */
package com.zalsavel.feature.cardorderconfirmed.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderconfirmed.di.CardOrderConfirmedScope
import com.zalsavel.feature.databinding.FragmentCardOrderConfirmedBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.system.shareText
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CardOrderConfirmedFragment @Inject constructor(
    private val cardOrderScope: CardOrderConfirmedScope
) : BaseFragment(R.layout.fragment_card_order_confirmed) {

    private lateinit var viewModel: CardOrderConfirmedViewModel

    override val navigationArguments: CardOrderConfirmedFragmentArgs by navArgs()

    /**
     * The callback runs inside install with the fragment's scope, and it is the only place
     * viewModel is assigned.
     */
    override fun installScope() = cardOrderScope.install(this, navigationArguments) {
        viewModel = it.getInstance(CardOrderConfirmedViewModel::class.java, null)
    }

    private val binding: FragmentCardOrderConfirmedBinding by ViewBindingDelegate(
        this,
        FragmentCardOrderConfirmedBinding::class
    ) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        with(binding) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding is never written after that.
            viewModel.orderNumber
                .observe(viewLifecycleOwner) { textOrderConfirmedNumber.text = it }
        }
    }

    private fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()

        toolbar.addTopSystemWindowInset()

        toolbar.init(
            title = getString(R.string.card_order_confirmed_title),
            iconRes = R.drawable.icon_escape,
            tintColor = getColor(R.color.white)
        )

        // Shares the field's current text, so a tap before orderNumber emits shares the layout's
        // initial text.
        buttonCardOrderConfirmedSave.setOnSingleClickListener {
            requireActivity().shareText(textOrderConfirmedNumber.text.toString())
        }
    }
}
