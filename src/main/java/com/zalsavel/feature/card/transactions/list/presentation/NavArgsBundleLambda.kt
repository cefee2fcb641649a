/*
 * Supplies a fragment's arguments Bundle as a () -> Bundle, read anew on every call.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleLambda(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        // Null arguments fail fast with an IllegalStateException naming the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
