package com.zalsavel.design.kit

/**
 * Обертка для DesignKit компонентов.
 */
interface DesignKitComponent
