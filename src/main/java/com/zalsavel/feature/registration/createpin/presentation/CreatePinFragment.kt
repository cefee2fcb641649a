/*
 * Drives the PIN creation screen: keyboard presses go to CreatePinViewModel, and the fragment
 * renders the model's title, PIN text and loading state back into the view. The view model comes
 * from CreatePinScope in installScope. That must happen before onViewCreated subscribes and before
 * back is pressed, since both read the lateinit field. One-off events from eventsQueue go to
 * onEvent.
 */
package com.zalsavel.feature.registration.createpin.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.createpin.di.CreatePinScope
import com.zalsavel.feature.registration.databinding.FragmentCreatePinBinding
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class CreatePinFragment @Inject constructor(
    private val scope: CreatePinScope
) : BaseFragment(R.layout.fragment_create_pin) {

    /**
     * Assigned only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CreatePinViewModel

    /**
     * Binds against the fragment's current view, so it is usable only while that view exists.
     */
    private val binding: FragmentCreatePinBinding by ViewBindingDelegate(this, FragmentCreatePinBinding::class) { view }

    override val navigationArguments: CreatePinFragmentArgs by navArgs()

    private fun initViews() {
        binding.root.addTopSystemWindowInset()

        // The backspace button calls pinDecrementRequested and key clicks pass their value to
        // pinIncrementRequested; the view model owns the PIN text and sends it back through
        // pinText.
        binding.viewKeyboard.apply {
            setupRightButton(R.drawable.icon_backspace_36dp) {
                viewModel.pinDecrementRequested()
            }
            keyClickListener = {
                viewModel.pinIncrementRequested(it)
            }
        }
    }

    private fun showPin(value: String) {
        binding.viewPin.set(value)
    }

    private fun showTitle(value: String) {
        binding.textTitle.setText(value)
    }

    private fun renderLcenState(state: LcenState<Unit>) {
        // While loading, the keyboard is disabled so no presses reach the view model and a modal
        // progress indicator shows; any other state re-enables input.
        val isLoading = state.isLoading()
        binding.viewKeyboard.isEnabled = !isLoading
        showModalProgress = isLoading
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CreatePinViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, not when it is registered.
        addOnBackPressedCallback { viewModel.backToRegistrationScreenRequested() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The passed inflater is not used; inflating through a context wrapped in AppTheme_Dark or
        // AppTheme_Light, picked by the feature flag, makes the views resolve attributes from that
        // theme.
        val fragmentInflater: LayoutInflater =
            LayoutInflater.from(
                ContextThemeWrapper(
                    super.getContext(),
                    if (flipperPointIsEnabled(Features.darkBackgroundFeature)) R.style.AppTheme_Dark else R.style.AppTheme_Light
                )
            )
        return fragmentInflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.titleText.observe(viewLifecycleOwner) { showTitle(it) }
        viewModel.pinText.observe(viewLifecycleOwner) { showPin(it) }
        viewModel.lcenState.observe(viewLifecycleOwner) { renderLcenState(it) }

        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }
}
