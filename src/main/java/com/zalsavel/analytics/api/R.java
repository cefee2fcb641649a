package com.zalsavel.analytics.api;

public final class R {
  private R() {
    // no instances
  }
}
