package com.cynemex.ai49_version2.util;

import com.cynemex.ai49_version2.database.CreationDatabase;
import com.cynemex.ai49_version2.entity.DrawBean;

import java.util.List;

import m2.j_2;

/**
 * Loads every draw from CreationDatabase and hands the list to the view.
 */
public class DrawPresenter  {

    public DrawView view;

    public interface DrawView {
        void callback(List<DrawBean> value);

        void dismissDialog();
    }

    /**
     * Emits the whole list once, then completes. queryDrawListSilent has the same body.
     */
    public static void queryDrawList(m2.f_2 emitter) throws Exception {

       emitter.onNext( CreationDatabase.getAllDraws());
       emitter.onComplete();
    }

    public static void queryDrawListSilent(m2.f_2 emitter) throws Exception {
        emitter.onNext( CreationDatabase.getAllDraws());
        emitter.onComplete();
    }

    public DrawPresenter(DrawView view) {
        this.view = view;
    }

    /**
     * On success only view.callback runs, so the view must close its own loading dialog there.
     * dismissDialog is called only on error.
     */
    public void loadDrawsWithDialog(final boolean isLoading) {		m2.e_2
               .m(emitter->queryDrawList(emitter))
                .C(c3.a_2.a())
                .x(o2.a_2.a()).a(new j_2<List<DrawBean>>() {
            @Override
            public void onSubscribe(p2.b_2 d) {

            }

            @Override
            public void onNext(List<DrawBean> value) {
                // view is public and must be non-null when results arrive.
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


    /**
     * Same query and view handling as loadDrawsWithDialog.
     */
    public void loadDrawsSilently() {
        m2.e_2
                    .m(emitter-> queryDrawListSilent(emitter))
                .C(c3.a_2.a())
                .x(o2.a_2.a()).a(new j_2<List<DrawBean>>() {
            @Override
            public void onSubscribe(p2.b_2 d) {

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
