/*
 * Shows the outcome screen of a refinance request, choosing between a success and a failure look
 * from the navigation flag. The system back press and both on-screen buttons call the same method,
 * which returns the user to productsFragment. The NavController is injected lazily and only
 * resolved when that pop happens.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentRestructuringResultBinding
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import toothpick.Lazy

class OfferRefinanceResultFragment @Inject constructor(
    private val navController: Lazy<NavController>
) : BaseFragment(R.layout.fragment_refinance_result) {

    override val navigationArguments: OfferRefinanceResultFragmentArgs by navArgs()

    /**
     * With inclusive set to false, productsFragment stays on the back stack and becomes the
     * visible destination, while every destination above it is removed.
     */
    private fun popToProductsFragment() {
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here, before the view exists, routes the system back press to the same pop
        // as the two buttons.
        addOnBackPressedCallback { popToProductsFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentRestructuringResultBinding.bind(view).apply {
            backToSelection.setOnClickListener { popToProductsFragment() }
            backIcon.setOnClickListener { popToProductsFragment() }

            // Both branches set the same four views: background colour, icon, title and
            // description. Any new result-dependent view must be set in both, or it keeps its
            // layout default on one path.
            if (navigationArguments.success) {
                container.setBackgroundColor(getColor(R.color.light_green))
                imageIcon.setImageResource(R.drawable.icon_48_payment_success)
                textTitle.setText(R.string.offer_restructuring_success_result_title)
                errorMessageView.setText(R.string.offer_refinance_credit_success_result_description)
            } else {
                imageIcon.setImageResource(R.drawable.icon_48_payment_alert)
                textTitle.setText(R.string.offer_restructuring_error_result_title)
                container.setBackgroundColor(getColor(R.color.gray_40_theme_dark))
                errorMessageView.setText(R.string.offer_restructuring_error_result_description)
            }
        }
    }

}
