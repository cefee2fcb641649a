/*
 * Names the callback that gets an info action button with its row state.
 */
package com.zalsavel.design.kit.components.controls

typealias InfoActionCallback = (TitleDescriptionViewInfoMode.ActionButton, TitleDescriptionViewState) -> Unit
