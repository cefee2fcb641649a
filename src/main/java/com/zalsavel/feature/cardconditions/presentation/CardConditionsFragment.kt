/*
 * Shows a promo card tariff's conditions over a background image. installScope installs the
 * feature scope with the navigation arguments and takes the view model from it. onViewCreated sets
 * up the toolbar, insets and list, then observes the view model's tariff. Each non-null tariff
 * paints the background and pushes the header and conditions to the Epoxy controller.
 */
package com.zalsavel.feature.cardconditions.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.cardconditions.di.CardConditionsScope
import com.zalsavel.feature.cardshowcase.presentation.entities.CardConditionsUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.databinding.FragmentCardConditionsBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import com.zalsavel.feature.R as FEATURE_R

internal class CardConditionsFragment @Inject constructor(
    private val scope: CardConditionsScope
) : BaseFragment(FEATURE_R.layout.fragment_card_conditions) {

    /**
     * Must be assigned by installScope before onViewCreated reads it, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardConditionsViewModel

    private val binding by ViewBindingDelegate(this, FragmentCardConditionsBinding::class) { view }

    /**
     * Parsed lazily from the arguments bundle on first access; a fragment with no arguments throws
     * IllegalStateException.
     */
    override val navigationArguments: CardConditionsFragmentArgs by NavArgsLazy(CardConditionsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * One controller per fragment instance; initViews attaches it to each newly created list view.
     */
    private val epoxyController = CardConditionsEpoxyController()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardConditionsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.tariff.observe(viewLifecycleOwner, Observer { tariff -> showTariff(tariff) })
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.init(
            getString(FEATURE_R.string.card_minimal_conditions_fragment_title),
            FEATURE_R.drawable.icon_escape,
            getColor(FEATURE_R.color.black)
        )
        binding.listCardConditionsSubconditions.setController(epoxyController)
    }

    private fun showTariff(tariff: PromoCardTariffUiEntity?) {
        // A null tariff is ignored and the screen keeps whatever it showed before.
        if (tariff == null) return
        showBackground(tariff.backgroundImageUrl, tariff.backgroundColor)
        // Without card conditions setData is not called, so the list keeps its previous content.
        tariff.cardConditions?.let { showConditions(it) }
    }

    private fun showBackground(imageUrl: String?, backgroundColor: Int) {
        with(binding.imageCardConditionsBackground) {
            // The colour is shown at once and reused as the loading placeholder. Without a URL it
            // stays as the only background; with one, the image fades in over 1000 ms.
            val placeholder = ColorDrawable(backgroundColor)
            setImageDrawable(placeholder)
            if (imageUrl != null) {
                loadImageDeprecated(imageUrl)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .into(this)
            }
        }
    }

    private fun showConditions(cardConditions: CardConditionsUiEntity) {
        // Each call hands the controller new data, which rebuilds the header and item models.
        epoxyController.setData(Pair(cardConditions.title, cardConditions.subtitle), cardConditions.conditions)
    }

    companion object
}
