/*
 * An event with no data, where its kind alone is the signal.
 */
package com.zalsavel.base.presentation.viewmodel

class EmptyEvent : Event
