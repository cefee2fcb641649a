/*
 * Shows the outcome of an offer contract request, picking a success or error title, icon and
 * background from the navigation arguments. The message text may hold one phone link, which is
 * made tappable and dials through callPhone. The back-to-selection button, the back icon and
 * system back all take one path, popping the back stack to the products fragment.
 */
package com.zalsavel.feature.offers.result

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferResultBinding
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import toothpick.Lazy

/**
 * The NavController is wrapped in a Lazy, so it is resolved on the first get() when a pop is
 * requested, not at injection time.
 */
class OfferResultFragment @Inject constructor(
    private val navController: Lazy<NavController>
) : BaseFragment(R.layout.fragment_offer_result) {

    private val navArgs by navArgs<OfferResultFragmentArgs>()

    override val navigationArguments: OfferResultFragmentArgs
        get() = navArgs

    private fun onBackToSelectionClicked(view: View) {
        popToProductsFragment()
    }

    private fun onBackIconClicked(view: View) {
        popToProductsFragment()
    }

    private fun popToProductsFragment() {
        // Pops every destination above the products fragment but keeps that fragment (inclusive is
        // false). If it is not on the back stack, nothing is popped.
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach so that system back also pops to the products fragment.
        addOnBackPressedCallback {
            popToProductsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentOfferResultBinding.bind(view)) {
            // Without LinkMovementMethod, the ClickableSpan set by setTextWithPhoneLink would not
            // receive taps.
            errorMessageView.movementMethod = LinkMovementMethod.getInstance()
            errorMessageView.setTextWithPhoneLink(navigationArguments.message) {
                phone -> callPhone(phone)
            }
            backToSelection.setOnClickListener(::onBackToSelectionClicked)
            backIcon.setOnClickListener(::onBackIconClicked)

            with(navigationArguments) {
                if (success) {
                    textTitle.setText(R.string.offer_contract_success_title)
                    imageIcon.setImageResource(R.drawable.icon_success)
                    container.setBackgroundColor(getColor(R.color.light_green))
                } else {
                    textTitle.setText(R.string.error_something_went_wrong)
                    imageIcon.setImageResource(R.drawable.icon_triangle_error)
                    container.setBackgroundColor(getColor(R.color.dark_gray))
                }
            }
        }
    }
}
