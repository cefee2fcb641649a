/*
 * Goal option with a code and name, where customName defaults to null.
 */
package com.zalsavel.domain.entity.accumulation

data class OpenAccumulationGoal(
    val code: String,
    val name: String,
    val customName: String? = null,
) {
    companion object {

        /**
         * Compile-time constant for the custom goal code, usable in when branches and annotations.
         */
        const val CUSTOM_GOAL_CODE = "custom"
    }
}
