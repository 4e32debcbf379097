/*
 * Provides a shared Kotlin lambda singleton for lazy initialisation. Each invoke builds a new
 * Handler bound to the calling thread's Looper.
 */
package com.spring.sunflower.dialog;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerInitializer extends Lambda<Handler> implements Function0<Handler> {
   public static final HandlerInitializer INSTANCE = new HandlerInitializer();

   public HandlerInitializer() {
      super(0);
   }

   @Override
   public Handler invoke() {
      return new Handler();
   }
}
