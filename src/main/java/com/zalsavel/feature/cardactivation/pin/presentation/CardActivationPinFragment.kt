/*
 * Supplies the card activation PIN screen's title and description, reads its navigation arguments
 * and, through the injected scope, builds its view model. The arguments go to the scope along with
 * the fragment, and the view model's constructor takes them.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

import androidx.navigation.fragment.navArgs
import com.zalsavel.feature.R
import com.zalsavel.feature.cardactivation.pin.di.CardActivationPinScope
import com.zalsavel.feature.pins.common.pinenter.presentation.PinEnterFragment
import javax.inject.Inject

class CardActivationPinFragment @Inject constructor(
    private val scope: CardActivationPinScope
) : PinEnterFragment() {

    /**
     * Assigned only inside the installScope block, so reading it before that block runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: CardActivationPinViewModel

    override val toolbarTitle: String
        get() = getString(R.string.activation_card_create_pin_title)

    override val description: String
        get() = getString(R.string.activation_card_create_pin_description)

    /**
     * The navArgs delegate parses the fragment's arguments bundle on first access, not when the
     * fragment is constructed.
     */
    private val navArgs by navArgs<CardActivationPinFragmentArgs>()

    override val navigationArguments: CardActivationPinFragmentArgs
        get() = navArgs

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // getInstance runs inside the install block, so the view model is resolved from the
            // scope that has just received these arguments.
            viewModel = getInstance(CardActivationPinViewModel::class.java)
        }
    }
}
