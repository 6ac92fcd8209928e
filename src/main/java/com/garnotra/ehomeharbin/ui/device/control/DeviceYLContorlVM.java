/*
 * Backs a device control screen with bindable fields for the icon, open state, background color
 * and page status, and keeps the identifiers it is given as strings. The constructor subscribes to
 * two RxBus streams that stop with the fragment's lifecycle. Error-state events for the same box
 * show an offline toast when their state is 0. Control events for the same device set isOpen. The
 * button command publishes state 88 over the socket service, and a later control event with state
 * 88 is what turns isOpen on.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceYLContorlVM implements ViewModel {

	/**
	 * Starts at 2, and nothing in this class changes it.
	 */
	public final ObservableField<Integer> pageStatus = new ObservableField<>(
			Integer.valueOf(2));

	public final ObservableField<Integer> icon = new ObservableField<>();
	public final ObservableField<Boolean> isOpen = new ObservableField<>();
	public final ObservableField<Integer> deviceBg = new ObservableField<>();
	public final int etype;
	public final String title;
	public String channel;
	public String orderby;
	private String eqmid;
	public String boxsn;
	private String eqmsn;
	public String energy;
	private final DeviceRepo deviceRepo;

	private DeviceYLContorlFragment mFragment;

	public DeviceYLContorlVM(final DeviceYLContorlFragment mFragment,
			String yl, String channel, String orderby, String boxsn,
			String eqmid, String typeId, String title, String eqmsn) {

		// Integer.parseInt throws NumberFormatException on a null or non-numeric typeId, so the
		// view model cannot be built. The same string is parsed again for the icon.
		this.etype = Integer.parseInt(typeId);
		this.title = title;
		this.eqmid = eqmid;
		this.boxsn = boxsn;
		this.eqmsn = eqmsn;
		this.orderby = orderby;
		this.channel = channel;
		this.energy = yl;
		this.mFragment = mFragment;
		isOpen.set(false);

		deviceBg.set(mFragment.getResources().getColor(
				R.color.device_updown_bg));

		icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeId)));
		deviceRepo = Injection.provideDeviceRepo();
		// The filter passes only events whose box serial equals this box's. observeOn moves the
		// toast onto the main thread.
		RxBus.getDefault().toObserverable(ErrorStateEvent.class)
				.filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(
						boxsn))
				.compose(mFragment.<ErrorStateEvent> bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
					@Override
					public void onNext(ErrorStateEvent errorStateEvent) {
						if (errorStateEvent.getState() == 0) {
							ToastUtil.INSTANCE.toast("中控设备已离线");
						}
					}
				});

		// Events are matched on the device serial rather than the box serial, so other devices on
		// the same box are ignored.
		RxBus.getDefault().toObserverable(ControlEvent.class)
				.filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
				.compose(mFragment.<ControlEvent> bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NextErrorSubscriber<ControlEvent>() {
			@Override
			public void onNext(ControlEvent controlEvent) {
				// Any state other than 88 counts as closed, including states this screen never
				// sends.
				if (controlEvent.getState() == 88) {
					isOpen.set(true);
				} else {
					isOpen.set(false);
				}
			}
				});
	}

	/**
	 * Both retry commands run an empty action, so retrying does nothing here.
	 */
	public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {

	});
	public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {

	});
	
	public ReplyCommand onBtnClick = new ReplyCommand(
			() -> {
				// The string fields are parsed on every click, and a bad value throws at that
				// point. For example, orderby "3", channel "1" and energy "50" send
				// pubState(boxsn, 3, 88, 1, 50).
				SocketService.getInstance()
						.pubState(boxsn, Integer.parseInt(orderby), 88,
								Integer.parseInt(channel),
								Integer.parseInt(energy));
			});
	
}
