/*
 * Exposes the argument-free navigation action from this screen to the products screen.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

class EnableFingerprintFragmentDirections private constructor() {
    companion object {
        fun pushProductsScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.push_products_screen)
    }
}
