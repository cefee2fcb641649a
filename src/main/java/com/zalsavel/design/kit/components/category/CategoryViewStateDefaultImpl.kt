/*
 * Data-class implementation of CategoryViewState, giving value equality and copy; the companion
 * invoke factory returns it.
 */
package com.zalsavel.design.kit.components.category

public data class CategoryViewStateDefaultImpl(
    override val isActive: Boolean,
    override val isEnabled: Boolean,
    override val colorInt: Int,
    override val title: String,
    override val amount: String,
    override val percents: String
) : CategoryViewState
