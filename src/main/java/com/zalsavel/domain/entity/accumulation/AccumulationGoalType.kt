/*
 * Closed set of goal kinds, each a singleton object, built from string codes by fromCode.
 */
package com.zalsavel.domain.entity.accumulation

sealed class AccumulationGoalType {
    object Car : AccumulationGoalType()
    object Flat : AccumulationGoalType()
    object Education : AccumulationGoalType()
    object Journey : AccumulationGoalType()
    object Gadget : AccumulationGoalType()
    object Custom : AccumulationGoalType()
    object NoGoal : AccumulationGoalType()

    companion object {
        /**
         * Maps a code to its goal: "trip" gives Journey, and any unknown or differently cased
         * code, such as "Car", falls back to Custom.
         */
        fun fromCode(code: String): AccumulationGoalType {
            return when (code) {
                "no-goal" -> NoGoal
                "custom" -> Custom
                "gadget" -> Gadget
                "education" -> Education
                "car" -> Car
                "flat" -> Flat
                "trip" -> Journey
                else -> Custom
            }
        }
    }
}
