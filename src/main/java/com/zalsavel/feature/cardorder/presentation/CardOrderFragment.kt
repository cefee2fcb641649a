/*
 * Shows a card order form that collects surname, name, phone, email, region and an agreement
 * toggle, passing each edit to CardOrderViewModel and drawing the LiveData it exposes.
 * installScope builds the view model through the injected scope and the navigation arguments, and
 * it has to run before onViewCreated, because both the listeners and the observers call into
 * viewModel. Data goes one way from the inputs to the view model, and the state it derives comes
 * back through the observers. The selected tariff sets the toolbar tint, the card image and the
 * background.
 */
package com.zalsavel.feature.cardorder.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorder.di.CardOrderScope
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.databinding.FragmentCardOrderBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getDimension
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import javax.inject.Inject

internal class CardOrderFragment @Inject constructor(
    private val scope: CardOrderScope
) : BaseFragment(R.layout.fragment_card_order) {

    /**
     * Assigned only inside installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardOrderViewModel

    private val binding: FragmentCardOrderBinding by ViewBindingDelegate(this, FragmentCardOrderBinding::class) {
        view
    }

    /**
     * Read lazily from the fragment's arguments bundle and handed to the scope so the view model
     * can be built with them.
     */
    override val navigationArguments: CardOrderFragmentArgs by navArgs()

    private fun initViews() {
        with(binding.toolbar) {
            addTopSystemWindowInset()
        }

        with(binding.root) {
            addBottomSystemWindowInset()
        }

        binding.toolbar.init(getString(R.string.card_order_fragment_title))

        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            // Only the phone listener passes the isValid flag on; surname, name and email send
            // just the text, so the view model judges their validity itself.
            textInputSurname.formattedChangeListener = { text, isValid ->
                viewModel.surnameEdited(text)
            }
            textInputName.formattedChangeListener = { text, isValid ->
                viewModel.nameEdited(text)
            }
            textInputPhone.formattedChangeListener = { text, isValid ->
                viewModel.phoneEdited(text, isValid)
            }
            textInputEmail.formattedChangeListener = { text, isValid ->
                viewModel.emailEdited(text)
            }

            // The region is not typed here; a tap only asks the view model, and the chosen region
            // comes back through selectedRegion.
            containerRegionSelect.setOnSingleClickListener {
                viewModel.regionSelectRequested()
            }

            selectorAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectorAgreementChanged(isChecked)
            }

            buttonCardOrderNext.setOnSingleClickListener {
                viewModel.orderContinueRequested()
            }
        }
    }

    private fun loadCardImage(url: String) {
        // The dimension is truncated to whole pixels, so 12.7 becomes 12.
        val radius = getDimension(R.dimen.corner_radius_card).toInt()

        // CenterCrop runs first, so the corners are rounded on the cropped bitmap; the second
        // argument of RoundedCornersTransformation is a margin of 0.
        loadImage(url)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(radius, 0)
            )
            .into(binding.imageCardOrder)
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardOrderViewModel::class.java, null)
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, even
        // while the fragment lives on.
        viewModel.tariff.observe(viewLifecycleOwner, ::applyTariff)
        viewModel.selectedRegion.observe(viewLifecycleOwner, ::showRegion)

        with(binding) {
            viewModel.textInputSurnameState.observe(viewLifecycleOwner, textInputSurname::setState)
            viewModel.textInputNameState.observe(viewLifecycleOwner, textInputName::setState)
            viewModel.textInputPhoneState.observe(viewLifecycleOwner, textInputPhone::setState)
            viewModel.textInputEmailState.observe(viewLifecycleOwner, textInputEmail::setState)

            viewModel.selectorAgreementChecked.observe(viewLifecycleOwner, selectorAgreement::setChecked)

            // The next button stays disabled until the view model reports that all user data is
            // valid.
            viewModel.isUserDataValid.observe(viewLifecycleOwner, buttonCardOrderNext::setEnabled)
        }
    }

    private fun showRegion(region: Region?) {
        // A null region is ignored, so the field keeps whatever text it already shows.
        if (region == null) return
        with(binding) {
            editCardOrderRegion.setText(region.title)
        }
    }

    private fun applyTariff(promoCardTariffUiEntity: PromoCardTariffUiEntity?) {
        // With no tariff yet, the toolbar, card and background are left untouched.
        promoCardTariffUiEntity ?: return
        with(binding) {
            toolbar.updateTint(promoCardTariffUiEntity.textColor)
            loadCardImage(promoCardTariffUiEntity.cardImageUrl)
            loadBackground(promoCardTariffUiEntity.backgroundImageUrl, promoCardTariffUiEntity.backgroundColor)
        }
    }

    private fun loadBackground(backgroundImageUrl: String?, backgroundColor: Int) {
        // The colour is set first so it shows while the image loads, or alone when there is no
        // image URL.
        binding.imageCardOrderBackground.setBackgroundColor(backgroundColor)

        if (backgroundImageUrl != null) {
            loadImage(backgroundImageUrl).into(binding.imageCardOrderBackground)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners are set up before the observers subscribe.
        initViews()
        observeViewModel()
    }
}
