package com.garnotra.ehomeharbin.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.alrevan.smarthome.smartlib.bean.net.response.LoginResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;
import cn.alrevan.smarthome.smartlib.net.APIService;
import cn.alrevan.smarthome.smartlib.net.RetrofitFactory;
import cn.alrevan.smarthome.smartlib.service.SocketService;
import cn.alrevan.smarthome.smartlib.socket.SocketTokenEvent;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's sign-in to the hub's music server after the app's login: the server's time, then the
 * user's phone signed with this app's partner key; the answer is kept as the hub account
 * (UserRepo.saveHopeUserInfo) and its token goes to the hub library's socket service: bound with it
 * when none is (MyApplicationLike.sendData hands the bound service the commands), else handed to the
 * bound one, which takes a new token off the event bus.
 */
public final class HopeUserSignIn {
    private static final String MUSIC_SERVER = "http://203.0.113.8:8088/";
    private static final String APP_KEY = "YOUR_HOPE_APP_KEY";
    private static final String SECRET_KEY = "YOUR_HOPE_SECRET_KEY";

    private HopeUserSignIn() {
    }

    public static void signIn(String phone) {
        APIService service = RetrofitFactory.getInstance().createRetrofit(MUSIC_SERVER).create(APIService.class);
        RequestModel requestModel = RequestModel.getInstance();
        service.getServerTime(requestModel.generateServiceTimeCmd())
                .flatMap(time -> service.verifyExternalUser(requestModel.generateVerifyExternalUser(
                        time.getData().getTime(), phone, APP_KEY, SECRET_KEY)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse response) {
                        if (!"Success".equals(response.getResult())) {
                            Logger.e("音乐服务登录失败：" + response.getData().getMessage());
                            return;
                        }
                        LoginResponse.DataBean user = response.getData();
                        Injection.provideUserRepo().saveHopeUserInfo(user.getMobileNo(), user.isBHaveSimplePWD(), user.getToken());
                        startSocket(user.getToken());
                    }
                });
    }

    private static void startSocket(String token) {
        if (EventBus.getDefault().hasSubscriberForEvent(SocketTokenEvent.class)) {
            EventBus.getDefault().post(new SocketTokenEvent(token));
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Application app = MyApplicationLike.getInstance().getApplication();
        app.bindService(new Intent(app, SocketService.class).putExtra("token", token), connection, Context.BIND_AUTO_CREATE);
    }
}
