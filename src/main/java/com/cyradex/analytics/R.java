package com.cyradex.analytics;

public final class R {
  private R() {
  }
}
