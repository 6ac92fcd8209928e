/*
 * Lets the user rename a group. The fragment is its own binding view model: the layout binds
 * nickName, and the toolbar's save item runs onSaveClickCommand, which calls saveNickName. groupId
 * comes from the arguments written by newInstance and is read in onViewCreated. After a successful
 * server response, the code shows a toast, posts two DataUpdateEvents on RxBus, refreshes RongIM's
 * cached group info with the new name and a generated avatar, then removes the fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentChangeGroupNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.RongGenerate;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public class ChangeGroupNameFragment extends BaseFragment {

	private static final String TAG = "ChangeGroupNameFragment";

	/**
	 * The initial empty string means that saving before any input hits the isEmpty check and shows
	 * the prompt toast.
	 */
	public ObservableField<String> nickName = new ObservableField<>("");
	private String groupId;

	public static ChangeGroupNameFragment newInstance(String groupId) {
		Bundle bundle = new Bundle();
		bundle.putString("GROUP_ID", groupId);
		ChangeGroupNameFragment fragment = new ChangeGroupNameFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final FragmentChangeGroupNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_group_name, container, false);
		mBinding.setViewModel(this);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The key "GROUP_ID" must match the one newInstance writes. The value stays null if the
		// fragment was not built through newInstance.
		groupId = (String) getArguments().get("GROUP_ID");
		initToolbar();
	}

	private void initToolbar() {
		initToolbar(getToolbar(), "群名称");
		getToolbar().inflateMenu(R.menu.menu_doorbell_save);
		getToolbar().setOnMenuItemClickListener(item -> {
			switch (item.getItemId()){
				case R.id.menu_doorbell_save:
					onSaveClickCommand.execute();
					break;
				default:
			}
			// Returns true for every menu item, including unknown ones, so all are treated as
			// handled.
			return true;
		});
	}

	public ReplyCommand onSaveClickCommand = new ReplyCommand<>(() -> saveNickName());

	final void saveNickName() {
		// Only the exact empty string is rejected. A whitespace-only name passes and is sent to
		// the server.
		if (nickName.get().isEmpty()){
			ToastUtil.INSTANCE.toast("请输入群组名称");
			return;
		}

		// bindToLifecycle ties the request to the fragment's lifecycle. Only onNext is overridden,
		// so error handling is left to NextErrorSubscriber.
		ButlerDataSource.getInstance().changeGroupName(groupId, nickName.get())
				.compose(bindToLifecycle())
				.subscribe(new NextErrorSubscriber<Abs>() {
					@Override
					public void onNext(Abs abs) {
						ToastUtil.INSTANCE.toast("修改成功！");
						// Both the "changeGroup" and "quitGroup" events are posted so that
						// subscribers keyed to either tag reload their data.
						RxBus.getDefault().post(new DataUpdateEvent("changeGroup"));
						RxBus.getDefault().post(new DataUpdateEvent("quitGroup"));
						// The name is read from nickName again when the response arrives, not
						// taken from the value sent. The same name and groupId also seed the
						// default avatar.
						RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, nickName.get(), Uri.parse(RongGenerate.generateDefaultAvatar(nickName.get(), groupId))));
								removeFragment();
					}
				});
	}
}
