/*
 * A Field's fieldType takes one of three values: SELECT, RANGE or INPUT.
 */
package com.zalsavel.entity.showcase

enum class FieldType {
    SELECT,
    RANGE,
    INPUT
}
