/*
 * AliPayBindPresenterImp is built by hand with the application context, a model whose two methods
 * both return the Observable given, and a view. Each bind call the model gets and each view
 * callback is written to shown as a string, so a test compares the whole sequence. One test
 * expects a bind request followed by the view's bound. The other expects a ConnectException to
 * reach the view as the no_network text, and expects that an answer emitted after detachView
 * reaches nothing.
 */
package com.lorvofen.liaoba.presenter.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.presenter.mine.impl.AliPayBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.AliPayBindContract;
import com.lorvofen.starvoice.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An MVP presenter of the app (the Alipay binding one) joined to its view and model as the
 * screens' ContractProxy joins them: the model's answer reaches the view; a failed request reaches
 * the view as the message the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AliPayBindPresenterTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty each time.
     */
    private final List<String> shown = new ArrayList<>();

    private AliPayBindPresenterImp presenter(Observable<String> answer) {
        Application app = ApplicationProvider.getApplicationContext();
        AliPayBindPresenterImp presenter = new AliPayBindPresenterImp();
        presenter.mContext = app;
        presenter.attachModel(new AliPayBindContract.Model() {
            // getCode records nothing, so the failure test's list holds only the error.
            @Override public Observable<String> getCode(Context context) { return answer; }
            @Override public Observable<String> bind(Context context, String account, String name, String code) {
                shown.add("request:" + account + "/" + name + "/" + code);
                return answer;
            }
        });
        presenter.attachView(new AliPayBindContract.View() {
            @Override public void getCode() { shown.add("code sent"); }
            @Override public void bind() { shown.add("bound"); }
            @Override public void showErrorWithStatus(String msg) { shown.add("error:" + msg); }
        });
        return presenter;
    }

    @Test
    public void presenterCallsBackItsView() {
        // The assertion comes straight after the call, so the answer must reach the view during
        // bind itself.
        presenter(Observable.just("ok")).bind("a@b.c", "Li", "1234");
        assertEquals(List.of("request:a@b.c/Li/1234", "bound"), shown);
    }

    @Test
    public void failedRequestReachesTheViewAsTheNoNetworkMessage_andADetachedViewHearsNothing() {
        Application app = ApplicationProvider.getApplicationContext();
        presenter(Observable.error(new ConnectException("refused"))).getCode();
        assertEquals(List.of("error:" + app.getString(R.string.no_network)), shown);

        // Once the view is gone, an answer arriving late does not reach it.
        shown.clear();
        // A PublishSubject emits only when onNext is called, so the answer can be held back until
        // the view is detached.
        PublishSubject<String> late = PublishSubject.create();
        AliPayBindPresenterImp detached = presenter(late);
        detached.getCode();
        detached.detachView();
        late.onNext("ok");
        assertEquals(List.of(), shown);
    }
}
