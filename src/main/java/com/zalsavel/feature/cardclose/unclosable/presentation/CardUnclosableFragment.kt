/*
 * Shows the conditions that keep a card from being closed, backed by CardUnclosableViewModel taken
 * from a DI scope installed with the navigation arguments. The system back action and the agree
 * button both go to navigateBackRequested. In onViewCreated the fragment sets up the toolbar,
 * insets and list, then observes the title and the conditions. Each conditions update is passed to
 * the Epoxy controller, which rebuilds the rows. The view model must be assigned in installScope
 * before the controller or any observer touches it.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.unclosable.di.CardUnclosableScope
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity
import com.zalsavel.feature.databinding.FragmentCardUnclosableBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class CardUnclosableFragment @Inject constructor(
    private val scope: CardUnclosableScope
) : BaseFragment(R.layout.fragment_card_unclosable) {

    /**
     * Assigned inside installScope. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardUnclosableViewModel

    private val binding: FragmentCardUnclosableBinding by ViewBindingDelegate(
        this,
        FragmentCardUnclosableBinding::class
    ) { view }

    private val navArgs: CardUnclosableFragmentArgs by navArgs()

    /**
     * Created on first access in initViews. The method references bind whatever viewModel instance
     * is set at that moment.
     */
    private val controller by androidLazy {
        CardCloseConditionsEpoxyController(
            onConditionClick = viewModel::actionRequested,
            onRelatedProductClick = viewModel::relatedProductActionRequested
        )
    }

    override val navigationArguments: CardUnclosableFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The nav args are handed to the scope, and the view model is fetched from within it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardUnclosableViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is read only when back is pressed, not when the callback is registered.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and resume with a
        // new view.
        viewModel.title.observe(viewLifecycleOwner, ::showTitle)
        viewModel.conditions.observe(viewLifecycleOwner, ::renderConditions)
    }

    private fun initViews() = with(binding) {

        toolbar.init(null, R.drawable.ic_close_white_48dp)

        root.addVerticalSystemWindowInsets()

        buttonAgree.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }

        // Must run before renderConditions, because setData on a controller with no attached view
        // has nothing to display.
        listConditions.setController(controller)
    }

    private fun renderConditions(conditions: List<CardClosableConditionUiEntity>) {
        controller.setData(conditions)
    }

    private fun showTitle(title: String?) {
        // A null title keeps whatever text is already shown.
        title?.let {
            binding.textTitle.text = it
        }
    }
}
