/*
 * Serializable factory that builds a Fragment from a toothpick Scope, carried in an Intent under
 * FRAGMENT_FACTORY.
 */
package com.zalsavel.base.presentation.activity

import androidx.fragment.app.Fragment
import toothpick.Scope
import java.io.Serializable

interface FragmentFactory : Serializable {
    fun createFragment(scope: Scope): Fragment

    companion object {
        const val FRAGMENT_FACTORY = "fragment_factory"
    }
}
