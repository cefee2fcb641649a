package com.lormero.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the SDK's public surface, which shrinkers keep under its names. */
@Retention(RetentionPolicy.CLASS)
public @interface Preserve {
}
