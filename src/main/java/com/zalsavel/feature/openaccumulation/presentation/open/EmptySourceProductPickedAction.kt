/*
 * A callback taking no arguments that does nothing when invoked.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

private object EmptySourceProductPickedAction : Function0<Unit> {

    override operator fun invoke() {
        // no-op
    }
}
