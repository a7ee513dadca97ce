/*
 * Passes process lifecycle events to AppOpenAds. Only ON_START reaches onStart, and only when
 * there is no logger or the logger approves the call. Calls flagged onAny are ignored.
 */
package com.ellaren.eservices.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenAds owner;

  AppOpenAds_LifecycleAdapter(AppOpenAds owner) {
    this.owner = owner;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        this.owner.onStart();
      }
      return;
    }
  }
}
