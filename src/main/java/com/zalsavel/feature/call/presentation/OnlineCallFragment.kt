/*
 * Shows an ongoing online support call and connects its buttons to the device's audio routing. The
 * view model is resolved inside the call scope, and once the view exists the fragment observes its
 * events and view state and asks it to start the call. Mute and speaker taps send the negated
 * current device setting to the view model, which records it in state and sends back a toggle
 * event that this fragment applies to the device. On each resume the device settings are read
 * again so the rendered icons match them.
 */
package com.zalsavel.feature.call.presentation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.isMicrophoneMuted
import com.zalsavel.base.presentation.extensions.isSpeakerphoneOn
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.toggleMicrophoneMute
import com.zalsavel.base.presentation.extensions.toggleSpeakerphone
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.call.R
import com.zalsavel.feature.call.databinding.FragmentOnlineCallBinding
import com.zalsavel.feature.call.di.CallScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class OnlineCallFragment @Inject constructor(
    private val scope: CallScope
) : BaseFragment(R.layout.fragment_online_call) {

    private val bindingDelegate = ViewBindingDelegate(this, FragmentOnlineCallBinding::class) { view }
    private val binding: FragmentOnlineCallBinding by bindingDelegate

    private lateinit var viewModel: OnlineCallViewModel

    override var isDarkStatusBarIcons: Boolean = true

    /**
     * viewModel is lateinit, so it has to be assigned here before onViewCreated or any click
     * handler touches it.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(OnlineCallViewModel::class.java, null)
        }
    }

    /**
     * The view model holds no Context, so the device audio changes it asks for are carried out
     * here.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ToggleMicrophoneMuteEvent -> toggleMicrophone()
            is ToggleSpeakerphoneEvent -> toggleSpeakerphone()
            else -> super.onEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Mute or speaker may have been changed outside this screen while it was paused, so the
        // state is refreshed from the device.
        updateAudioSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::renderState))
        binding.root.addVerticalSystemWindowInsets()
        initViews()
        // This runs on every view creation, so a recreated view requests the call again.
        viewModel.callRequested()
    }

    private fun initViews() = with(binding) {
        imageToggleMute.setClickListener {
            // Sends the opposite of the device's current mute setting; the device itself only
            // changes when the resulting toggle event comes back to onEvent.
            viewModel.microphoneStateChanged(!requireContext().isMicrophoneMuted())
        }
        imageToggleSpeaker.setClickListener {
            viewModel.speakerphoneStateChanged(!requireContext().isSpeakerphoneOn())
        }
        layoutClose.setClickListener(viewModel::navigateBackRequested)
        imageHangUp.setClickListener(viewModel::hangUpRequested)
    }

    /**
     * Checked means muted or speaker on, so the icon and label offer the opposite action: with the
     * microphone muted, the unmute icon and unmute text are shown.
     */
    private fun renderState(state: OnlineCallViewState) = with(binding) {
        textCallDescription.text = state.callStateDescription
        imageToggleMute.setToggleIcon(
            isChecked = state.isMicrophoneMuted,
            checkedIcon = R.drawable.icon_unmute_microphone,
            uncheckedIcon = R.drawable.icon_mute_microphone
        )
        textToggleMuteDescription.setToggleText(
            isChecked = state.isMicrophoneMuted,
            checkedText = R.string.online_call_unmute,
            uncheckedText = R.string.online_call_mute
        )
        imageToggleSpeaker.setToggleIcon(
            isChecked = state.isSpeakerOn,
            checkedIcon = R.drawable.icon_turn_off_speakerphone,
            uncheckedIcon = R.drawable.icon_turn_on_speakerphone
        )
    }

    private fun toggleMicrophone() {
        requireContext().toggleMicrophoneMute()
    }

    private fun updateAudioSettings() {
        viewModel.audioSettingsStateChanged(
            isMicrophoneMuted = requireContext().isMicrophoneMuted(),
            isSpeakerOn = requireContext().isSpeakerphoneOn()
        )
    }

    private fun toggleSpeakerphone() {
        requireContext().toggleSpeakerphone()
    }

    private fun ImageView.setToggleIcon(
        isChecked: Boolean,
        @DrawableRes checkedIcon: Int,
        @DrawableRes uncheckedIcon: Int
    ) {
        val icon = if (isChecked) checkedIcon else uncheckedIcon
        setImageResource(icon)
    }

    private fun TextView.setToggleText(
        isChecked: Boolean,
        @StringRes checkedText: Int,
        @StringRes uncheckedText: Int
    ) {
        val icon = if (isChecked) checkedText else uncheckedText
        // getString resolves to the fragment's method, since TextView has none and this extension
        // is declared inside the fragment.
        text = getString(icon)
    }

}
