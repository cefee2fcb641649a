/*
 * Closed set of seven view kinds a UI item can take.
 */
package com.zalsavel.uicomponent.feature.premium.entity

enum class ViewTypeUiEntity {
    Text,
    Button,
    Heading,
    List,
    Progress,
    Horizontal,
    Unknown
}
