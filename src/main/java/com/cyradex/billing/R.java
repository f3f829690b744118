package com.cyradex.billing;

public final class R {
  private R() {
  }
}
