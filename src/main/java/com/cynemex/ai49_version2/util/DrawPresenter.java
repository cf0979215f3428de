/*
 * Loads every stored drawing from CreationDatabase on an RxJava io thread and delivers the list to
 * the attached DrawView on the main thread. The two load methods build the same pipeline: each
 * emits the whole list once, then completes. A failure anywhere in the query reaches onError,
 * which calls dismissDialog instead of callback. The view given to the constructor must still be
 * valid when results arrive, because nothing cancels a running load.
 */
package com.cynemex.ai49_version2.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.entity.DrawBean;

import java.util.List;

import io.reactivex.Observer;

public class DrawPresenter  {

    /**
     * Receives both the results and the error signal. It is public, so a caller can swap the
     * target between loads.
     */
    public DrawView view;

    public interface DrawView {
        void callback(List<DrawBean> value);

        void dismissDialog();
    }

    /**
     * Emits the full list once and then completes. An exception thrown by the query is routed by
     * Observable.create to the subscriber's onError.
     */
    public static void queryDrawList(ObservableEmitter<List<DrawBean>> emitter) throws Exception {

       emitter.onNext( CreationDatabase.getAllDraws());
       emitter.onComplete();
    }

    /**
     * Queries the database the same way as queryDrawList.
     */
    public static void queryDrawListSilent(ObservableEmitter<List<DrawBean>> emitter) throws Exception {
        emitter.onNext( CreationDatabase.getAllDraws());
        emitter.onComplete();
    }

    public DrawPresenter(DrawView view) {
        this.view = view;
    }

    public void loadDrawsWithDialog(final boolean isLoading) {
        // subscribeOn moves the database read off the main thread, and observeOn brings the
        // callbacks back to it for UI work.
        Observable
               .<List<DrawBean>>create(emitter->queryDrawList(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DrawBean> value) {
                // Runs on the main thread. Closing any dialog on success is left to the view's
                // callback.
                view.callback(value);
            }

            @Override
            public void onError(Throwable e) {
                // Only the failure path asks the view to dismiss its dialog, and the list callback
                // is not called then.
                view.dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void loadDrawsSilently() {
        // Uses the same threading and callbacks as loadDrawsWithDialog.
        Observable
                    .<List<DrawBean>>create(emitter-> queryDrawListSilent(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DrawBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DrawBean> value) {
                view.callback(value);
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
