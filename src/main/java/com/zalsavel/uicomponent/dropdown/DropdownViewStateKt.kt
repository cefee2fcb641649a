@file:JvmName("DropdownViewStateKt")

package com.zalsavel.uicomponent.dropdown

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

fun DropdownViewState.toggle() = mapContent { it.copy(expanded = !it.expanded) }

/**
 * Looks the option up by id in options, so an option missing from the list sets currentOption to
 * null.
 */
fun DropdownViewState.pick(option: DropdownOptionUiEntity) = copy(
    currentOption = options.find { it.id == option.id }
)

/**
 * Utility function to convert LcenState<out List<T>> to a default DropdownViewState.
 * It sets the options list, the title and determines the loading/error state based on the LcenState.
 * The description is not set by this function and should be provided separately.
 */
fun <T> LcenState<out List<T>>.toDefaultDropdownState(
    resourceReader: ResourceReader,
    titleProvider: (ResourceReader) -> String?,
    errorMessageProvider: (ResourceReader) -> String?,
    optionMapper: (resourceReader: ResourceReader, T) -> DropdownOptionUiEntity,
    initialOptionId: String? = null,
): DropdownViewState {
    val options = this.asContentOrNull().orEmpty()
        .map { optionMapper(resourceReader, it) }
    // Falls back to the first option when initialOptionId is null or matches nothing; an empty
    // list leaves currentOption null.
    return DropdownViewState(
        options = options,
        currentOption = options.find { it.id == initialOptionId }
            ?: options.firstOrNull(),
        title = titleProvider(resourceReader),
        style = when (this) {
            is LcenState.Content -> DropdownViewState.Style.Default(false)
            is LcenState.Error -> DropdownViewState.Style.Error(
                errorMessageProvider(resourceReader),
                reloadAvailable = false
            )

            is LcenState.Loading,
            is LcenState.None,
                -> DropdownViewState.Style.Loading
        }
    )
}

/**
 * Applies mapper only to the Default style; any other style returns this state as is.
 */
fun DropdownViewState.mapContent(
    mapper: (DropdownViewState.Style.Default) -> DropdownViewState.Style.Default,
): DropdownViewState = when (val style = style) {
    is DropdownViewState.Style.Default -> copy(style = mapper(style))
    else -> this
}
