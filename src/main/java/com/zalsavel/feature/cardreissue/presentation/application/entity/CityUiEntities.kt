/*
 * Lets presentation code name the domain City type as a UI entity.
 */
package com.zalsavel.feature.cardreissue.presentation.application.entity

import com.zalsavel.domain.entity.City

internal typealias CityUiEntity = City
