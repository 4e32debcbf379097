package com.spring.sunflower.dialog;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LuckyMatchDialog$4 extends Lambda<Handler> implements Function0<Handler> {
   public static final LuckyMatchDialog$4 INSTANCE = new LuckyMatchDialog$4();

   public LuckyMatchDialog$4() {
      super(0);
   }

   @Override
   public Handler invoke() {
      return new Handler();
   }
}
