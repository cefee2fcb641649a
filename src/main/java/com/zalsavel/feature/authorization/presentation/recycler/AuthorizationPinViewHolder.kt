/*
 * Inflates the PIN-entry item, sends its button and keyboard clicks to
 * AuthorizationPinViewListener, and draws an AuthorizationPinViewState through setState. On
 * creation it sets the item height to the window's visible frame minus a button height, waiting
 * for window attachment if needed. Click handlers for the fixed buttons are set once in init. The
 * right keyboard button is rebound on every setState call, because the state decides whether it
 * acts as fingerprint login or backspace.
 */
package com.zalsavel.feature.authorization.presentation.recycler

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.databinding.ItemAuthorizationPinBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class AuthorizationPinViewHolder(
    val parent: ViewGroup,
    private val listener: AuthorizationPinViewListener
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_authorization_pin)) {

    private val binding = ItemAuthorizationPinBinding.bind(itemView)

    init {
        // The visible display frame is only meaningful once the view is in a window, so the height
        // is set at once only when already attached.
        if (ViewCompat.isAttachedToWindow(binding.root)) {
            adjustHeightToVisibleFrame()
        } else {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first means the height is set on the first attach
                    // only, not again on later reattaches.
                    binding.root.removeOnAttachStateChangeListener(this)
                    adjustHeightToVisibleFrame()
                }

                // Empty because only the attach event is needed.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        bindActions()
    }

    private fun bindActions() {
        binding.apply {
            buttonCall.setOnSingleClickListener { listener.callToBankRequested() }
            buttonNotifications.setOnSingleClickListener { listener.openNotificationsRequested() }
            viewKeyboard.apply {
                setupLeftTextButton(
                    R.string.authorization_dialog_drop_registration_button,
                    R.string.content_desc_button_reset_code,
                    listener::dropRegistrationDialogRequested
                )
                // Keys only report their character; the shown PIN changes only when a new state
                // with an updated pin reaches setState.
                keyClickListener = { keyValue -> listener.pinIncrementRequested(keyValue) }
            }
        }
    }

    fun setState(state: AuthorizationPinViewState) {
        binding.apply {
            viewPin.set(state.pin)
            // isInvisible keeps the logo's space in the layout, so the greeting can swap in
            // without moving other views.
            imageLogo.isInvisible = state.isUserGreetingVisible
            // The profile image needs both a greeting and a non-blank avatar, so an avatar of "  "
            // keeps it hidden.
            imageProfile.isVisible = state.isUserGreetingVisible && !state.userAvatar.isNullOrBlank()
            textGreeting.isInvisible = !state.isUserGreetingVisible
            textGreeting.text = state.greetingText
            textStatusClients.text = state.clientStatus
            // Segments not listed leave the status icon showing whatever image it already had.
            when (state.clientSegment) {
                ClientInfoSegment.Type.PREMIUM,
                ClientInfoSegment.Type.PREMIUM_UP,
                ClientInfoSegment.Type.LIGHT_PREMIUM -> iconStatusClients.setImageResource(R.drawable.icon_client_premium)
                ClientInfoSegment.Type.PRIVATE,
                ClientInfoSegment.Type.LIGHT_PRIVATE -> iconStatusClients.setImageResource(R.drawable.icon_private_client)
                ClientInfoSegment.Type.PLUS -> iconStatusClients.setImageResource(R.drawable.icon_client_plus_50x25dp)
                else -> {
                }
            }
            buttonNotifications.isVisible = state.showNotificationsButton
            imageNotificationsUnread.isVisible = state.isUnreadNotifications
            root.loadImageDeprecated(state.userAvatar)
                .fitCenter()
                .into(imageProfile)
            viewKeyboard.apply {
                when (state.rightButtonState) {
                    // Fingerprint is always enabled; it only appears while the PIN is empty.
                    RightButtonState.Fingerprint -> {
                        setupRightButton(R.drawable.icon_fingerprint_36dp) {
                            listener.loginByFingerprintRequested()
                        }
                        setRightButtonEnabled(true)
                    }
                    is RightButtonState.Backspace -> {
                        setupRightButton(R.drawable.icon_backspace_36dp) {
                            listener.pinDecrementRequested()
                        }
                        // Backspace carries its own enabled flag, which is false for an empty PIN.
                        setRightButtonEnabled(state.rightButtonState.isEnabled)
                    }
                }
            }
        }
    }

}
