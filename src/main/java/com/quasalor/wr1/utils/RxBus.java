package com.quasalor.wr1.utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An app-wide event bus. Every registered consumer gets each message posted after it registered,
 * on the posting thread; it filters the types it wants itself.
 */
public class RxBus {
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void postMessage(Object message) {
        BUS.onNext(message);
    }

    public static Disposable register(Consumer<Object> consumer) {
        return BUS.subscribe(consumer);
    }
}
