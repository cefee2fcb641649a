/*
 * Shows an offer's information screen: a vertical list of title, info and footer rows built from
 * view model state, plus a next button. installScope installs the DI scope with the offer id and
 * focus-group flag from the navigation arguments, then takes the view model from it. onViewCreated
 * sets insets, toolbar, list and button, then observes liveState. Footer link taps and button taps
 * go back to the view model.
 */
package com.zalsavel.feature.offers.info.presentation

import toothpick.ktp.extension.getInstance
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferInfoBinding
import com.zalsavel.feature.offers.databinding.ItemOfferInfoBinding
import com.zalsavel.feature.offers.databinding.ItemOfferInfoFooterBinding
import com.zalsavel.feature.offers.databinding.ItemOfferInfoTitleBinding
import com.zalsavel.feature.offers.info.di.OfferInfoScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class OfferInfoFragment @Inject constructor(
    private val scope: OfferInfoScope
) : BaseFragment(R.layout.fragment_offer_info) {

    private val binding: FragmentOfferInfoBinding by ViewBindingDelegate(this, FragmentOfferInfoBinding::class) { view }

    override val navigationArguments: OfferInfoFragmentArgs by navArgs()

    /**
     * Assigned only inside installScope's install block; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OfferInfoViewModel

    override fun installScope() {
        // The view model is fetched within the install callback, after the Parameters built from
        // the navigation arguments are handed to the scope.
        scope.install(
            this,
            OfferInfoViewModel.Parameters(
                navigationArguments.offerId,
                navigationArguments.isFocusGroupOfCreditByEfr
            )
        ) {
            viewModel = getInstance(OfferInfoViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        setupViews()
        // Tied to viewLifecycleOwner, so state updates stop when the view is destroyed and resume
        // for a recreated view.
        viewModel.liveState.observe(viewLifecycleOwner) { renderViewState(it) }
    }

    private fun renderViewState(state: OfferInfoViewState) {
        // Every state emission builds a brand-new adapter, so the whole list is rebuilt rather
        // than diffed; each item's subtype picks its row layout.
        binding.listInfo.adapter = itemsAdapter(state.items) { item ->
            when (item) {
                is OfferInfoUiItem.Title -> bind<ItemOfferInfoTitleBinding>(R.layout.item_offer_info_title) {
                    text.setText(item.text)
                }
                is OfferInfoUiItem.Info -> bind<ItemOfferInfoBinding>(R.layout.item_offer_info) {
                    icon.setImageResource(item.icon)
                    titleText.setText(item.title)
                    item.subTitle?.let(subtitleText::setText)
                    // A null subTitle leaves the row with only the icon and title.
                    subtitleText.isVisible = item.subTitle != null
                }
                is OfferInfoUiItem.Footer -> bind<ItemOfferInfoFooterBinding>(R.layout.item_offer_info_footer) {
                    // Taps on links inside the footer's HTML text are forwarded to linkRequested.
                    text.setTextWithHtmlLinks(item.text, onClick = viewModel::linkRequested)
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            toolbar.init(getString(R.string.offer_info_title), titleColor = getColor(R.color.white))
            listInfo.setVertical()
            // The bound reference reads viewModel right away, so setupViews must run after
            // installScope has assigned it.
            buttonNext.setOnSingleClickListener(viewModel::openOfferDetailsRequested)
        }
    }
}
