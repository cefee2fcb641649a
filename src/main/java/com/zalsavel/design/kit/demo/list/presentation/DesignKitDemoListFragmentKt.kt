/*
 * Separator that puts each Figma name on a new line after 13 spaces.
 */
package com.zalsavel.design.kit.demo.list.presentation

internal val figmaNameSeparator = "\n" + " ".repeat(13)
