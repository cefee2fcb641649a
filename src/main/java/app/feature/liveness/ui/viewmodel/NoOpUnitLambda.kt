/*
 * A no-argument function that does nothing and returns Unit.
 */
package app.feature.liveness.ui.viewmodel

internal object NoOpUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
