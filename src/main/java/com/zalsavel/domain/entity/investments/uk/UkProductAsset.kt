/*
 * Describes one asset with three strings, none of which may be null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkProductAsset(val name: String,
                          val period: String,
                          val specName: String)
