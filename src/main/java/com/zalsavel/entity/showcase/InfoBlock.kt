/*
 * Groups an optional heading, advantages, conditions, fields and message, any of which may be
 * null.
 */
package com.zalsavel.entity.showcase

data class InfoBlock(
    val heading: Heading?,
    val advantages: List<Advantage>?,
    val conditions: List<Condition>?,
    val fields: List<Field>?,
    val message: Message?
)
