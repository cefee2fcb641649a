/*
 * Defines the five action kinds a MetalActionType value may take.
 */
package presentation.entity

internal enum class MetalActionType {
    About,
    Privacy,
    Requisites,
    History,
    Rename,
}
