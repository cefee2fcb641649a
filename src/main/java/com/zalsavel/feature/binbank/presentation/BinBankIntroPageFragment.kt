/*
 * Shows one intro slide. The slide travels in the fragment's arguments, installScope creates the
 * view model in a scope built from those parameters, and onViewCreated observes that view model's
 * state. Each state fills the title, description, illustration and optional hint, swaps the
 * horizontal list's adapter for the slide's kind, and moves the illustration through a
 * ConstraintSet. viewModel is lateinit and assigned only in installScope, so installScope must
 * have run before onViewCreated reads it.
 */
package com.zalsavel.feature.binbank.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.binbank.R
import com.zalsavel.feature.binbank.databinding.FragmentBinbankIntroPageBinding
import com.zalsavel.feature.binbank.databinding.ItemBinbankIntroCardBinding
import com.zalsavel.feature.binbank.databinding.ItemBinbankIntroDocumentBinding
import com.zalsavel.feature.binbank.databinding.ItemBinbankIntroTemplateBinding
import com.zalsavel.feature.binbank.di.BinBankIntroPageScope
import com.zalsavel.feature.binbank.presentation.entity.BinBankIntroSlideUIEntity
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setHorizontal
import javax.inject.Inject
import toothpick.Scope

class BinBankIntroPageFragment @Inject constructor(
    private val scope: BinBankIntroPageScope
) : BaseFragment(R.layout.fragment_binbank_intro_page) {

    companion object {

        /**
         * The fragment is fetched from the parent scope rather than constructed directly, so its
         * BinBankIntroPageScope constructor argument is injected from there. The slide is then
         * stored through the arguments-backed parameters property.
         */
        fun newInstance(parentScope: Scope, slide: BinBankIntroSlideUIEntity): BinBankIntroPageFragment =
            parentScope.getInstance(BinBankIntroPageFragment::class.java, null).apply {
                parameters = BinBankIntroPageViewModel.Parameters(slide)
            }
    }

    /**
     * Backed by the fragment's arguments bundle, so it must be set, as newInstance does, before
     * installScope reads it.
     */
    private var parameters by arguments.parcelable<BinBankIntroPageViewModel.Parameters>()
    private val binding by ViewBindingDelegate(this, FragmentBinbankIntroPageBinding::class) { view }
    private lateinit var viewModel: BinBankIntroPageViewModel

    override fun installScope() {
        // The scope is installed with the parameters, and the view model is resolved inside it, so
        // the view model is created within a scope that has the slide.
        scope.install(this, parameters) {
            viewModel = getInstance(BinBankIntroPageViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHorizontalList()
        // Tying the observer to viewLifecycleOwner stops render calls once the view is destroyed,
        // so binding is not touched after that point.
        viewModel.liveState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    /**
     * Every state is applied in full, so the list adapter is rebuilt and replaced on each
     * emission.
     */
    private fun render(state: BinBankIntroPageViewState) {
        showSlide(state.slide)
        setHintVisible(state.hintVisible)
        setItemsVisible(state.itemsVisible)
        setImageVerticalBias(state.imageVerticalBias)
    }

    private fun setHintVisible(visible: Boolean) {
        binding.textHint.isVisible = visible
    }

    private fun setImageVerticalBias(verticalBias: Float) {
        // Copies the container's current constraints, changes only the illustration's vertical
        // bias, and writes them back. For example, a bias of 0.5 centres the image between its
        // vertical constraints, and 0 pins it to the top one.
        val binBankIntroSlideConstraint = ConstraintSet()
        binBankIntroSlideConstraint.clone(binding.container)
        binBankIntroSlideConstraint.setVerticalBias(R.id.image_illustration, verticalBias)
        binBankIntroSlideConstraint.applyTo(binding.container)
    }

    private fun setItemsVisible(visible: Boolean) {
        binding.listItems.isVisible = visible
    }

    private fun showSlide(slide: BinBankIntroSlideUIEntity) {
        binding.textTitle.setText(slide.title)
        binding.textDescription.setText(slide.text)
        binding.imageIllustration.setImageResource(slide.image)
        // hint is a string resource id. A value of 0 or less leaves the previous text in place,
        // and whether the hint is visible is decided separately by hintVisible.
        if (slide.hint > 0) binding.textHint.setText(slide.hint)
        // Any other slide kind gets a null adapter, which clears the list.
        binding.listItems.adapter = when (slide) {
            is BinBankIntroSlideUIEntity.Templates -> createTemplatesAdapter(slide)
            is BinBankIntroSlideUIEntity.Documents -> createDocumentsAdapter(slide)
            is BinBankIntroSlideUIEntity.Cards -> createCardsAdapter(slide)
            else -> null
        }
    }

    // Each item binds its layout through a view binding created from the inflated view.
    private fun createTemplatesAdapter(templates: BinBankIntroSlideUIEntity.Templates) = itemsAdapter(templates.templates) { template ->
        bind<ItemBinbankIntroTemplateBinding>(
            R.layout.item_binbank_intro_template,
            DEFAULT_VIEW_CREATOR,
        ) {
            textTemplateName.setText(template.title)
            textTemplateSum.setText(template.sum)

            val accountTemplateIcon = imageTemplateIcon
            // The merchant logo is requested first, with iconUrl and a bundled drawable passed to
            // fallback as alternatives.
            this@BinBankIntroPageFragment.loadImage(template.merchantLogoUrl)
                .fallback(template.iconUrl, R.drawable.icon_for_payment)
                .into(accountTemplateIcon)
        }
    }

    private fun createDocumentsAdapter(documents: BinBankIntroSlideUIEntity.Documents) = itemsAdapter(documents.documents) { document ->
        bind<ItemBinbankIntroDocumentBinding>(
            R.layout.item_binbank_intro_document,
            DEFAULT_VIEW_CREATOR,
        ) {
            textDocumentName.setText(document.subscriptionName)
            textDocumentNumber.setText(document.documentNumber)
            imageDocumentIcon.setImageResource(document.icon)
        }
    }

    private fun createCardsAdapter(cards: BinBankIntroSlideUIEntity.Cards) = itemsAdapter(cards.attachedCards) { card ->
        bind<ItemBinbankIntroCardBinding>(
            R.layout.item_binbank_intro_card,
            DEFAULT_VIEW_CREATOR,
        ) {
            textCardName.setText(card.title)
            textCardDetails.setText(card.details)
            val cardIcon = imageCardIcon
            // The logo and tint are applied only when both the URL and the colour are present.
            // Otherwise the icon is set to a transparent resource instead.
            if (card.bankLogoUrl != null && card.bgColor != null) {
                cardIcon.loadImage(card.bankLogoUrl)
                ViewCompat.setBackgroundTintList(cardIcon, ColorStateList.valueOf(card.bgColor))
            } else {
                cardIcon.setImageResource(R.color.transparent)
            }
        }
    }

    private fun setHorizontalList() {
        // This runs once per view creation, before any state sets an adapter.
        binding.listItems.setHorizontal()
    }
}
