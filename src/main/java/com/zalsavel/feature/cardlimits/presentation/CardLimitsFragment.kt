/*
 * Displays and edits card limits. The fragment installs a DI scope that supplies the view model,
 * then observes three streams from it: one-off events, a modal progress flag and the view state.
 * Each view state is pushed into an Epoxy controller and also sets up the save button. List
 * interactions go back to the view model through method references held by that controller.
 * One-off events become snackbars or hide the keyboard, and anything unhandled falls through to
 * the base fragment.
 */
package com.zalsavel.feature.cardlimits.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.di.CardLimitsScope
import com.zalsavel.feature.cardlimits.presentation.event.HideKeyboard
import com.zalsavel.feature.cardlimits.presentation.event.SaveCardLimitsEvent
import com.zalsavel.feature.databinding.FragmentCardLimitsBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CardLimitsFragment @Inject constructor(
    private val scope: CardLimitsScope
) : BaseFragment(R.layout.fragment_card_limits) {

    /**
     * Assigned only inside installScope from the scope's getInstance, so the back-press callback
     * and the observers depend on that having run first.
     */
    private lateinit var viewModel: CardLimitsViewModel

    /**
     * Created in setupController during initViews; renderState dereferences it, so no state may be
     * rendered before initViews runs.
     */
    private lateinit var epoxyController: CardLimitsEpoxyController

    private val binding by ViewBindingDelegate(this, FragmentCardLimitsBinding::class) { view }

    override val navigationArguments: CardLimitsFragmentArgs by navArgs()

    override fun installScope() {
        // The navigation arguments are handed to the scope, so the view model it builds can read
        // them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardLimitsViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses are routed to the view model rather than popping the back stack here,
        // leaving the decision to exit to it.
        addOnBackPressedCallback {
            viewModel.exitRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        initViews()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is SaveCardLimitsEvent -> showSaveEvent(event)
            is HideKeyboard -> requireActivity().hideKeyboard()
            else -> super.onEvent(event)
        }
    }

    private fun observeViewModel() {
        // Events use the base observe extension, while progress and state below are bound to
        // viewLifecycleOwner.
        observe(viewModel.eventsQueue, this::onEvent)
        viewModel.showModalProgress.observe(viewLifecycleOwner, this::applyModalProgress)
        viewModel.viewState.observe(viewLifecycleOwner, this::renderState)
    }

    private fun initViews() {
        binding.apply {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            initToolbar()
            setupController()
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            init(
                title = getString(R.string.card_limits_title),
                iconRes = R.drawable.icon_back,
                tintColor = getColor(R.color.white)
            )
            inflateMenu(R.menu.card_limits_menu)
            setOnSingleMenuItemClickListener {
                // Only the info item triggers an action, yet returning true marks every menu click
                // as handled.
                if (it.itemId == R.id.action_show_info) {
                    viewModel.infoRequested()
                }
                true
            }
        }
    }

    /**
     * Each list callback is a view model method reference, so row interactions go straight to the
     * view model without fragment logic.
     */
    private fun setupController() {
        epoxyController = CardLimitsEpoxyController(
            retryRequested = viewModel::retryRequested,
            expandCardLimitRequested = viewModel::expandCardLimitRequested,
            forbidCardLimitRequested = viewModel::forbidCardLimitRequested,
            changePeriodLimitAmountRequested = viewModel::changePeriodLimitAmountRequested,
            enablePeriodLimitRequested = viewModel::enablePeriodLimitRequested
        )

        binding.listCardLimits.setController(epoxyController)
    }

    private fun applyModalProgress(showProgress: Boolean) {
        setShowModalProgress(showProgress)
    }

    private fun renderState(state: CardLimitsViewState) {
        epoxyController.setData(state)

        // Shown only when limits are unlocked and loading produced content; for example, unlocked
        // but still loading keeps it hidden.
        binding.buttonSave.isVisible = !state.areCardLimitsLocked && state.lcenState.isContent

        binding.buttonSave.apply {
            setState(state.saveButtonState)

            // The background follows the enabled flag: blue when the save button is enabled, gray
            // otherwise.
            setColorAttr(if (state.saveButtonState.isEnabled) {
                R.attr.color_bg_blue
            } else {
                R.attr.color_gray_30
            })

            // Reassigned on every render, always to the same view model method.
            clickListener = viewModel::saveCardLimitsRequested
        }
    }

    private fun showSaveEvent(event: SaveCardLimitsEvent) {
        val snackbar =
            Snackbar.make(requireActivity().rootView, event.text, event.duration).apply {
                // Background, text colour and line limit all come from the event, so success and
                // error snackbars differ only by their data.
                view.setBackgroundResource(event.backgroundColorRes)

                view.findViewById<TextView>(R.id.snackbar_text).maxLines = event.textMaxLines

                setTextColor(getColor(event.textColorRes))

                // Only the error variant gets an action button, which invokes the event's own
                // action lambda.
                if (event is SaveCardLimitsEvent.SaveCardLimitsError) {
                    setAction(event.actionText) { event.action() }
                    setActionTextColor(getColor(event.actionTextColorRes))
                }
            }

        snackbar.show()
    }
}
