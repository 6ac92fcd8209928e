/*
 * Starts the app's main screen and runs start-up work for several services: it resets login flags,
 * registers a screen on/off receiver, syncs or authorises the lock account, fetches and caches
 * tokens, connects instant messaging, starts the Bluetooth scan, logs into the intercom and checks
 * for a newer version. Steps share state mostly through Hawk keys that later steps or later
 * launches read. getRootFragment sets kjxRepo before the lock steps that use it. Lifecycle methods
 * register and release the receiver, Bluetooth listener and intercom callback held in fields, and
 * a double back press shuts everything down.
 */
package com.garnotra.ehomeharbin.ui.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DongSDKProxy;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.HopeUserSignIn;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.data.bean.im.ImToken;
import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.support.im.ImStateManager;
import com.garnotra.ehomeharbin.support.im.ImUserManager;
import com.garnotra.ehomeharbin.support.receiver.DeviceScreenReceiver;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceUtil;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.EntranceBLeUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.setting.TUpdateUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseFragmentActivity {
	private static final String TAG = "MainActivity";
	private DeviceScreenReceiver mDeviceScreenReceiver;
	/**
	 * Time of the pending first back press; 0 means none is pending, and onKeyDown resets it to 0
	 * when it exits.
	 */
	private long firstTime = 0;

	@Override
	protected BaseFragment getRootFragment() {
		kjxRepo = Injection.provideKjxRepo();
		// Resets "kjx_islogin" to false synchronously; only a token arriving later in auth or
		// regist sets it back to true.
		initHopeUser();
		initBrocast();
		initData();
		getYaoGuangToken();
		return new MainFragment();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		connet2RySdk();
		EntranceBLeUtil.INSTANCE.startBleScanService(this);
		EntranceUtil.initDongSDK(this);
		loginEntrance();
		getVersion();
	}
	private void connet2RySdk() {
		// An empty value, the default when nothing is stored, sends control to getRyToken, which
		// caches the fetched token under this same key before connecting.
		String token = Hawk.get("LOGIN_TOKEN_YZ", "");
		if (TextUtils.isEmpty(token)) {
			getRyToken();
		} else {
			RongIM.connect(token, ImStateManager.getInstance().getConnectCallback());
		}
		// Runs in both branches right after the connect call or request is started, without
		// waiting for the connection to finish.
		ImUserManager.getInstance().fetchAll();
	}

	private void getRyToken() {
		ButlerDataSource.getInstance().getImToken()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NextErrorSubscriber<ImToken>() {
					@Override public void onNext(ImToken imToken) {
						// Storing first means the next launch takes the cached branch in
						// connet2RySdk instead of asking the server again.
						Hawk.put("LOGIN_TOKEN_YZ", imToken.getToken());
						RongIM.connect(Hawk.<String>get("LOGIN_TOKEN_YZ", ""),
								ImStateManager.getInstance().getConnectCallback());
					}
				});
	}

	// ===================================================================================
	//                                   添加属性
	// ===================================================================================

	private KjxRepo kjxRepo;
	/**
	 * Cleared and refilled on each sync result, then handed whole to saveKeyList.
	 */
	private List<Key> keys = new ArrayList<>();
	/**
	 * Counts intercom login retries from the callback's click listener; it is never reset.
	 */
	private int count;
	private void initHopeUser() {
		UserRepo mUserRepo = Injection.provideUserRepo();
		HopeUserInfo hopeUserInfo = mUserRepo.getHopeUserInfo();
		if (hopeUserInfo != null) {
			// Marks the stored user as logged out before sign-in runs with the saved phone number.
			hopeUserInfo.setLogin(false);
		}
		mUserRepo.saveHopeUserInfo(hopeUserInfo);
		HopeUserSignIn.signIn(mUserRepo.getPhoneNum());
		// Both flags start false on every launch; the lock flag turns true only when auth or
		// regist receives a token.
		Hawk.put("hawk_doorbell_is_exists",false);
		Hawk.put("kjx_islogin", false);
	}

	private void initBrocast() {
		// Drops any screen-off state left by an earlier run.
		Hawk.delete("is_screen_off");
		mDeviceScreenReceiver = new DeviceScreenReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);// 开屏广播
		filter.addAction(Intent.ACTION_SCREEN_OFF);// 关屏广播
		// Kept in a field because onDestroy must unregister this exact instance.
		registerReceiver(mDeviceScreenReceiver, filter);
	}

	private void initData() {
		// Offline, nothing happens: no token check, no key sync and no later retry from this
		// method.
		if (NetUtil.INSTANCE.isConnected()) {
			String token = Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN);
			// Without a stored lock token the account is authorised first; auth stores the token
			// but does not then call getKeys.
			if (token == null) {
				auth();
			} else {
				getKeys(true);
			}
		}
	}

	private void getKeys(boolean isRemote) {
		// Errors and completion are ignored, so a failed sync saves nothing and leaves stored keys
		// untouched.
		kjxRepo.syncData(0L, isRemote)
				.subscribe(new Subscriber<List<Key>>() {
					@Override public void onCompleted() {

					}

					@Override public void onError(Throwable e) {

					}

					@Override public void onNext(List<Key> keyList) {
						keys.clear();
						for (Key key : keyList) {
							// A key is admin only when its user type equals "110301" exactly; each
							// key gets the access token stored at the moment this result arrives.
							key.setAdmin("110301".equals(key.getUserType()));
							key.setAccessToken((String)Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
							keys.add(key);
						}
						kjxRepo.saveKeyList(keys);
					}
				});
	}

	private void auth() {
		UserInfo u = UserLocalDataSource.getInstance().getUserInfo();
		// The lock account name is the local username with "dudu_" in front, e.g. username u1
		// gives dudu_u1.
		final String phone = u.getUsername();
		String ttusername = "dudu_" + phone;
		kjxRepo.oAuth(ttusername, "YOUR_KJX_PASSWORD")
				.subscribe(new NextErrorSubscriber<Token>() {
					@Override
					public void onNext(Token token) {
						// A reply with no access token sends control to regist, which registers
						// and then repeats the same oAuth call.
						if (token.getAccess_token() == null) {
							regist();
						} else {
							// Login flag, access token and open id are written together; getKeys
							// and initData read the token back.
							Hawk.put("kjx_islogin", true);
							Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, token.getAccess_token());
							Hawk.put(ConstantKey.HAWK_OPEN_ID, token.getOpenid());
						}
					}
					@Override public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	private void regist() {
		if (NetUtil.INSTANCE.isConnected()) {
			final UserInfo u = UserLocalDataSource.getInstance().getUserInfo();
			final String phone = u.getUsername();
			String ttusername = "dudu_" + phone;
			kjxRepo.register(phone, "YOUR_KJX_PASSWORD")
					.subscribe(new NextErrorSubscriber<Abt>() {
						@Override
						public void onNext(Abt apiResult) {
							// Errcode 10007 only logs the description; 0 or 30003 continue to a
							// second oAuth; any other code is logged without logging in.
							if (apiResult.getErrcode() == 10007) {
								Logger.e(apiResult.getDescription());
							} else {
								if (apiResult.getErrcode() == 0 || apiResult.getErrcode() == 30003) {
									kjxRepo.oAuth(ttusername, "YOUR_KJX_PASSWORD")
											.subscribe(new NextErrorSubscriber<Token>() {
												@Override
												public void onNext(Token token) {
													// Unlike auth, a missing token here simply ends the
													// flow, so registration is never retried from here.
													if (token.getAccess_token() != null) {
														Hawk.put("kjx_islogin", true);
														Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, token.getAccess_token());
														Hawk.put(ConstantKey.HAWK_OPEN_ID, token.getOpenid());
													}
												}
											});
								} else {
									Logger.e("register_onNext", apiResult);
								}
								Logger.e("register_onNext", apiResult);
							}
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							Logger.e("register_onError", e);
						}
					});
		}
	}

	private void getYaoGuangToken() {
		// A cached "TOKEN" skips the request, so the server is asked only until one reply has been
		// stored.
		String token = Hawk.get("TOKEN");
		if (token == null) {
			YaoGuangRemoteDataSource.getInstance().getToken()
					.compose(bindToLifecycle())
					.subscribe(new NextErrorSubscriber<com.garnotra.ehomeharbin.data.bean.f300.Token>() {
						@Override
						public void onNext(com.garnotra.ehomeharbin.data.bean.f300.Token token) {
							// Logs only whether the token is present, masked as "***", never its
							// value; the user id is logged as is.
							Log.d(TAG, "onNext() called with: TOKEN = [" + (token.getToken() != null ? "***" : null) + "]");
							Log.d(TAG, "onNext() called with: USER_ID = [" + token.getUserId() + "]");
							Hawk.put("TOKEN", token.getToken());
							Hawk.put("USER_ID", token.getUserId());
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
						}
					});
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			// A first press, or one more than 2000 ms after the last, only arms the timer and
			// shows the prompt; presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms
			// re-arm instead.
			if ((firstTime == 0) || (System.currentTimeMillis() - firstTime > 2000)) {
				firstTime = System.currentTimeMillis();
				ToastUtil.INSTANCE.toast("再按一次退出程序");
			} else {
				firstTime = 0;
				// Shows the home screen first, then closes the socket, doorbell client and
				// intercom SDK before finishing all activities and ending the process.
				Intent home = new Intent(Intent.ACTION_MAIN);
				home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				home.addCategory(Intent.CATEGORY_HOME);
				startActivity(home);
				SocketService.getInstance().destory();
				DoorBellClient.getInstance().close();
				EntranceUtil.finishDongSDK();
				MyApplicationLike.finishAll();
				System.exit(0);
			}
			// Every first back-key down is consumed here; repeats and other keys return false
			// without calling the superclass.
			return true;
		}
		return false;
	}

	/**
	 * Asks the server only when no version is cached. Versions are compared component by
	 * component as numbers, so "1.10" sorts above "1.9".
	 */
	private void getVersion() {
		String version = Hawk.get("hawk_version", "");
		if (TextUtils.isEmpty(version)) {
			if (NetUtil.INSTANCE.isConnected()) {
				UserRepo	mUserRepo = Injection.provideUserRepo();
				// Read before the request so the callback compares against the installed version.
				String currentVersionName = AppUtil.getPackageInfo(this).versionName;
				mUserRepo.getVersion()
						.subscribe(new Subscriber<VersionInfo>() {
							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {

							}

							@Override
							public void onNext(VersionInfo versionInfo) {
								if (versionInfo != null) {
									// Cached before the comparison, so once a reply arrives
									// getVersion never asks again, whether or not the dialog was
									// shown.
									Hawk.put("hawk_version", versionInfo.getVersion());
									int r = TUpdateUtils.compareVersions(versionInfo.getVersion(), currentVersionName);
									// Only a positive comparison result opens the update dialog.
									if (r > 0) {
										TUpdateUtils.shopAlertDialog(MainActivity.this, versionInfo);
									}
								}
							}
						});
			}
		}
	}

	/**
	 * Shared by loginEntrance, its retry listener and onResume, which registers it again.
	 */
	AbstractDongCallbackProxy.DongAccountCallbackImp loginDongAccountProxy;
	private void loginEntrance() {
		EntranceUtil.initializePush(this);
		loginDongAccountProxy = EntranceUtil.getLoginDongAccountProxy(this, new View.OnClickListener() {
			@Override public void onClick(View v) {
				count++;
				// count is incremented before the check, so the first two clicks retry and later
				// ones do nothing.
				if (count < 3) {
					// The callback is installed again before each retry, as it is before the first
					// login below.
					DongSDKProxy.initDongAccount(loginDongAccountProxy);
					EntranceUtil.login("13000000000", "YOUR_ENTRANCE_PASSWORD");
				}
			}
		});
		EntranceUtil.initCompleteDongAccount(loginDongAccountProxy);
		DongSDKProxy.initDongAccount(loginDongAccountProxy);
		EntranceUtil.login("13000000000", "YOUR_ENTRANCE_PASSWORD");
	}

	private final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
		@Override
		public void onBluetoothStateChanged(boolean openOrClosed) {
			Logger.e("蓝牙开关状态   " + openOrClosed);
			// Follows the adapter state while registered: true starts the scan service, false
			// stops it.
			if (openOrClosed) {
				EntranceBLeUtil.INSTANCE.startBleScanService(MainActivity.this);
			} else {
				EntranceBLeUtil.INSTANCE.stopBleScanService(MainActivity.this);
			}
		}
	};

	/**
	 * Registers in onResume, but unregistration happens only in onDestroy. The intercom's account
	 * callback is registered again too: the video screen clears it on leaving.
	 */
	@Override protected void onResume() {
		super.onResume();
		EntranceBLeUtil.INSTANCE.registerBluetoothStateListener(mBluetoothStateListener);
		EntranceUtil.registerAccountCallback(loginDongAccountProxy);
	}

	@Override protected void onPause() {
		super.onPause();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		EntranceBLeUtil.INSTANCE.unregisterBluetoothStateListener(mBluetoothStateListener);
		// Stops the scan that onCreate or the Bluetooth listener may have started.
		EntranceBLeUtil.INSTANCE.stopBleScanService(this);
		// Unregisters only if initBrocast created the receiver.
		if (mDeviceScreenReceiver != null) {
			unregisterReceiver(mDeviceScreenReceiver);
		}
	}
}
