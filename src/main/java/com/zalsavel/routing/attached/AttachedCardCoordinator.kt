package com.zalsavel.routing.attached

import androidx.navigation.NavController

import com.zalsavel.app.attached.AttachedCardNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.attached.card.details.presentation.AttachedCardDetailsFragmentArgs

import javax.inject.Inject

import toothpick.Lazy

class AttachedCardCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AttachedCardNavigator {

    /**
     * The card id is the only argument (the productId of the args), and the details screen reads it back from the generated
     * args bundle.
     */
    override fun pushAttachedCardDetailsScreen(cardId: String) {
        navController.get().navigate(
            R.id.attached_card_graph,
            AttachedCardDetailsFragmentArgs(productId = cardId).toBundle()
        )
    }
}
