/*
 * Builds the navigation action to a single loyalty rule, putting its title and rule text into the
 * Bundle as strings under "title" and "rule".
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalsavel.feature.loyalty.R

class LoyaltyGuideFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal title and rule compare equal, and toString prints
     * both values.
     */
    private data class RuleAction(
        private val title: String,
        private val rule: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.rule

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("rule", this.rule)
            return result
        }

        override fun toString(): String = "Rule(title=$title, rule=$rule)"
    }

    companion object {
        fun rule(title: String, rule: String): NavDirections = RuleAction(title, rule)
    }
}
