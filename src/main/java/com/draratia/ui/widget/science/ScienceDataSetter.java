/*
 * Kotlin one-argument callback that takes a list and hands it to the adapter. It launches a
 * coroutine in the captured scope on the main dispatcher and returns Unit without waiting for it.
 */
package com.draratia.ui.widget.science;

import com.draratia.ui.adapter.ScienceAdapter;

import kotlinx.coroutines.CoroutineScope;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


public final class ScienceDataSetter implements Function1 {
   public final CoroutineScope scope;
   public final ScienceAdapter adapter;

   public ScienceDataSetter(CoroutineScope scope, ScienceAdapter adapter) {
      this.scope = scope;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      // Unchecked cast: any value that is not an ArrayList throws ClassCastException here.
      ArrayList list = (ArrayList)value;
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // Mask 2 leaves the coroutine start mode at its default
      BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
         // Runs on the main dispatcher, so setList is called on the UI thread.
         this.adapter.setList(list);
         return Unit.INSTANCE;
      });
      return Unit.INSTANCE;
   }
}
