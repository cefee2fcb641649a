/*
 * Declares an empty class with no members, constructors or behavior.
 */
package com.zalsavel.feature.products.quickActions.presentation.view

class QuickActionsContentViewKt
