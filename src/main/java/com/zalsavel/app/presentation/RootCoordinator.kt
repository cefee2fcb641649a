/*
 * Implements the root navigation contract by sending each request either to the shared
 * NavController or to a feature navigator. The NavController is injected lazily and fetched with
 * get() inside each method, so it is only resolved when a navigation first happens. The pop
 * methods work on the back stack with inclusive set to false, so the named destination stays on
 * top. The push methods either add a graph or delegate to a feature navigator. Only the templates
 * push also reports an analytics event, and it does so before navigating.
 */
package com.zalsavel.app.presentation

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.R
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.app.designkitdemo.DesignKitDemoNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsFragmentArgs
import com.zalsavel.feature.root.analytics.RootAnalyticsAnalyticsEvent
import com.zalsavel.feature.root.analytics.RootAnalyticsHandler

import javax.inject.Inject

import toothpick.Lazy

internal class RootCoordinator @Inject constructor(
    private val templatesNavigator: TemplatesNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,
    private val chatNavigator: ChatNavigator,
    private val analyticsHandler: RootAnalyticsHandler,
    private val navController: Lazy<NavController>,
    private val authorizationNavigator: AuthorizationNavigator,
    private val registrationNavigator: RegistrationNavigator,
    private val designKitDemoNavigator: DesignKitDemoNavigator,
    private val smsInfoNavigator: SmsInfoNavigator,
) : RootNavigator {
    override fun pop() {
        navController.get().popBackStack()
    }

    /**
     * Despite the pop name, nothing is removed from the back stack here. The request and its
     * token-error flag go straight to the authorization navigator's push.
     */
    override fun popToAuthScreen(withTokenError: Boolean) {
        authorizationNavigator.pushAuthorizationScreen(withTokenError)
    }

    override fun popToMoneyOperationsScreen() {
        navController.get().popBackStack(R.id.moneyOperationsFragment, false)
    }

    override fun popToProductsScreen() {
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    /**
     * Writes true into the products entry's saved state under the key shown, then pops to that
     * entry, so the products screen can read the flag once it is on top again. The write has to
     * come first, while the entry is still being looked up on the stack. getBackStackEntry throws
     * if productsFragment is not on the back stack at all.
     */
    override fun popToProductsScreenToUpdate() {
        navController.get()
            .getBackStackEntry(R.id.productsFragment)
            .savedStateHandle
            .set("2131364350", true)
        navController.get().popBackStack(R.id.productsFragment, false)
    }

    override fun popToRegistrationScreen() {
        registrationNavigator.pushRegistrationScreen()
    }

    override fun pushAtmsAndOfficesScreen() {
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(
            isSelectionOn = false,
            showBottomNavigation = true,
            navOptions = navOptions {
                popUpTo = R.id.products_graph
            }
        )
    }

    override fun pushChatScreen() {
        chatNavigator.pushChatScreen(showBottomNavigation = true, popUpToDestinationId = R.id.products_graph)
    }

    override fun pushDesignKitDemoScreen() {
        designKitDemoNavigator.pushDesignKitDemoScreen()
    }

    /**
     * A null bankProductId is passed on as a null productId argument. When popToProducts is true,
     * the stack is popped to productsFragment (which is kept) before the money operations graph is
     * added. When it is false, no nav options are used.
     */
    override fun pushMoneyOperationsScreen(bankProductId: String?, popToProducts: Boolean) {
        navController.get().navigate(
            R.id.money_operations_graph,
            MoneyOperationsFragmentArgs(productId = bankProductId).toBundle(),
            if (popToProducts) navOptions { popUpTo = R.id.productsFragment } else null
        )
    }

    override fun pushNotificationSettings() {
        smsInfoNavigator.pushAllCardsNotificationsScreen()
    }

    override fun pushOnlineSupportCallScreen() {
        navController.get().navigate(R.id.online_call_graph)
    }

    override fun pushProductsScreen() {
        navController.get().navigate(R.id.products_graph)
    }

    override fun pushSettingsScreen() {
        navController.get().navigate(R.id.profile_graph)
    }

    override fun pushTemplatesScreen() {
        analyticsHandler(RootAnalyticsAnalyticsEvent.TemplatesOpened)
        templatesNavigator.push()
    }
}
