/*
 * Feeds hand-made server answers through Observable.just, AbsFunc and a ProgressSubscriber on the
 * test thread. It then idles the main looper so work queued there has run before the checks. The
 * first test gives a full listener and follows the dialog it is handed. The second test gives only
 * an onNext, so a failure can surface only as a toast, and then sends a success.
 */
package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/**
 * A server answer as the screens receive it: unwrapped by AbsFunc and shown through a
 * ProgressSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {

    /**
     * The TypeToken keeps the type argument, so Gson builds Abs<Object>. A JSON string in "result"
     * becomes a java String, which is why the success is compared with "10001".
     */
    private static Abs<Object> answer(String json) {
        return new Gson().fromJson(json, new TypeToken<Abs<Object>>() {
        }.getType());
    }

    @Test
    public void aFailedAnswerReachesTheErrorListenerWithTheServersMessageAndTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Captured locals must be effectively final, so one-element arrays let the anonymous
        // listener hand its values out.
        Throwable[] error = new Throwable[1];
        Object[] result = new Object[1];
        LoadingProgressDialog[] dialog = new LoadingProgressDialog[1];

        // A status of 0 makes AbsFunc fail the stream with an ApiException carrying the message,
        // so onNext never runs and result stays null.
        Observable.just(answer("{\"status\":0,\"message\":\"验证码错误\"}"))
                .map(new AbsFunc<>())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        error[0] = e;
                        dialog[0] = pd;
                        // Checking inside onError shows the dialog is handed over still open, so a
                        // listener can use it before ProgressSubscriber closes it.
                        assertTrue(pd.isShowing());
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        result[0] = o;
                    }
                }, activity, "正在注册..."));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(error[0] instanceof ApiException);
        assertEquals("验证码错误", error[0].getMessage());
        assertNull(result[0]);
        // The same dialog object the listener received is closed once the queued work has run.
        assertFalse(dialog[0].isShowing());
    }

    @Test
    public void withoutAnErrorListenerTheServersMessageIsToastedAndASuccessCarriesTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[1];

        Observable.just(answer("{\"status\":0,\"message\":\"用户名或密码错误\"}"))
                .map(new AbsFunc<>())
                .subscribe(new ProgressSubscriber<>((Object o, LoadingProgressDialog pd) -> result[0] = o,
                        activity, "正在登录..."));
        // The toast is read only after idling, since the check depends on work queued on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(result[0]);

        // No idle is needed before this check: Observable.just emits on the subscribing thread, so
        // onNext has stored "10001" by the time subscribe returns.
        Observable.just(answer("{\"status\":1,\"message\":\"操作成功\",\"result\":\"10001\"}"))
                .map(new AbsFunc<>())
                .subscribe(new ProgressSubscriber<>((Object o, LoadingProgressDialog pd) -> result[0] = o,
                        activity, "正在登录..."));
        assertEquals("10001", result[0]);
    }
}
