/*
 * Three states an animation can be in: active, seen or none.
 */
package com.zalsavel.uicomponent.feature.premium.entity

enum class AnimationState {
    ACTIVE,
    SEEN,
    NONE
}
