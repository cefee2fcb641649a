/*
 * Hands out the fragment's arguments on demand, and throws IllegalStateException if the fragment
 * has no arguments.
 */
package com.zalsavel.feature.history.list.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
