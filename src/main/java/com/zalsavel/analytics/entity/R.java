package com.zalsavel.analytics.entity;

public final class R {
  private R() {
    // no instances
  }
}
