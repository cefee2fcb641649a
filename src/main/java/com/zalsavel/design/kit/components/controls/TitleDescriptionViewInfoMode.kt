package com.zalsavel.design.kit.components.controls

/**
 * The parts of a TitleDescriptionView's info element that an [InfoActionCallback] reports a tap on.
 */
sealed interface TitleDescriptionViewInfoMode {

    /**
     * The info element shown as an action button.
     */
    object ActionButton : TitleDescriptionViewInfoMode
}
