/*
 * Provides this screen's single navigation action, which goes to the attach products destination
 * with no arguments.
 */
package com.zalsavel.feature.attached.card.info.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.attached.card.R

class AttachedCardInfoFragmentDirections private constructor() {
	companion object {
		fun attachProductsAction(): NavDirections =
				ActionOnlyNavDirections(R.id.attach_products_action)
	}
}
