/*
 * Navigation actions that leave the authorization screen; productsAction is an argument-free
 * direction to R.id.products_action.
 */
package com.zalsavel.feature.authorization.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.authorization.R

class AuthorizationFragmentDirections private constructor() {
    companion object {
        fun productsAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.products_action)
        }
    }
}
