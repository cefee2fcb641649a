/*
 * Declares one readable and writable flag for whether the accumulations widget is expanded.
 */
package com.zalsavel.feature.accumulations.domain

internal interface AccumulationsWidgetStateStorage {
    var isExpanded: Boolean
}
