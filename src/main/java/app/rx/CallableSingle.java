/*
 * Adapts a Callable into a Maybe: a null result completes empty, a non-null result succeeds, and a
 * thrown error goes to the observer. The disposable is checked before and after the call, so a
 * subscriber that has disposed receives no signal.
 */
package app.rx;

import io.reactivex.exceptions.Exceptions;

import jalrinia.RxErrors;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import app.rx.disposable.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

import rxsupport.RxFunctions;

public final class CallableSingle extends Maybe implements Callable {
  public final Callable callable;

  public CallableSingle(Callable callable) {

    this.callable = callable;
  }

  @Override
  public void subscribeActual(MaybeObserver observer) {

    Disposable disposable = Disposables.b(RxFunctions.EMPTY);
    observer.onSubscribe(disposable);

    if (disposable.isDisposed()) return;

    Object v;
    try {
      v = callable.call();
    } catch (Throwable throwable) {
      // Fatal errors are rethrown; others go to the global handler once the subscriber has
      // disposed.
      Exceptions.throwIfFatal(throwable);
      if (!disposable.isDisposed()) {
        observer.onError(throwable);
      } else {
        RxErrors.onError(throwable);
      }
      return;
    }

    if (disposable.isDisposed()) return;
    if (v == null) {
      observer.onComplete();
    } else {

      observer.onSuccess(v);
    }
  }

  @Override
  public Object call() throws Exception {
    return callable.call();
  }
}
