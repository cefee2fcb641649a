/*
 * Shows the outcome of a restructuring sign request and picks the background colour, icon, title
 * and description from the success navigation argument. Every exit pops the back stack to the
 * products screen: the system back press, the back-to-selection button and the back icon.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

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

/**
 * The NavController is wrapped in Lazy and fetched only when popToProducts runs.
 */
internal class RestructuringResultFragment @Inject constructor(
    private val navController: Lazy<NavController>
) : BaseFragment(R.layout.fragment_restructuring_result) {

    override val navigationArguments: RestructuringResultFragmentArgs by navArgs()

    private fun popToProducts() {
        // Passing false keeps productsFragment itself on the stack, so the user lands on it rather
        // than on the screen before it.
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so that the system back press also returns to products instead of
        // to the previous screen.
        addOnBackPressedCallback { popToProducts() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRestructuringResultBinding.bind(view)
        binding.backToSelection.setOnClickListener { popToProducts() }
        binding.backIcon.setOnClickListener { popToProducts() }

        // Both branches set the same four views, so every view is filled whichever outcome
        // arrives; the error branch uses a dark gray background instead of light green.
        if (navigationArguments.success) {
            binding.container.setBackgroundColor(getColor(R.color.light_green))
            binding.imageIcon.setImageResource(R.drawable.icon_48_payment_success)
            binding.textTitle.setText(R.string.offer_restructuring_success_result_title)
            binding.errorMessageView.setText(R.string.offer_restructuring_success_result_description)
        } else {
            binding.imageIcon.setImageResource(R.drawable.icon_48_payment_alert)
            binding.textTitle.setText(R.string.offer_restructuring_error_result_title)
            binding.container.setBackgroundColor(getColor(R.color.gray_30_theme_dark))
            binding.errorMessageView.setText(R.string.offer_restructuring_error_result_description)
        }
    }

}
