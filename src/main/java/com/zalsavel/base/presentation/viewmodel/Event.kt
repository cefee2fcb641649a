package com.zalsavel.base.presentation.viewmodel

/**
 * Wrapper for view events.
 */
interface Event
