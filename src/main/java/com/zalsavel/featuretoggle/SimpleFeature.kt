package com.zalsavel.featuretoggle

import com.redmadrobot.flipper.Feature

/**
 * A toggle known only by its id; its state comes from the installed flipper config.
 */
class SimpleFeature(override val id: String) : Feature() {

    override fun equals(other: Any?): Boolean = other is SimpleFeature && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = id
}
