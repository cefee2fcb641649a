/*
 * A marker Event type with no fields or behaviour.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import com.zalsavel.base.presentation.viewmodel.Event

class EmptyEvent : Event
