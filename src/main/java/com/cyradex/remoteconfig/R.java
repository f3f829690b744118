package com.cyradex.remoteconfig;

public final class R {
  private R() {
  }
}
