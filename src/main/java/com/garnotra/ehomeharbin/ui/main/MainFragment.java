package com.garnotra.ehomeharbin.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.im.DragPointView;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentMainBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.im.ImUserManager;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.MainFragmentPagerAdapter;
import com.garnotra.ehomeharbin.ui.mbutler.bindhouse.BindHousetActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Home screen: a ViewPager kept in step with a bottom RadioGroup, plus an unread IM badge. Users
 * without a bound house are prompted to bind one.
 */
public class MainFragment extends BaseFragment implements DragPointView.OnDragListencer, IUnReadMessageObserver {
	private FragmentMainBinding mBinding;
	private RadioGroup mRadioGroup;
	private ViewPager mViewPager;
	private Dialog dialogBH = null;
	private UserRepo userRepo;

	public ObservableList<User> items = new ObservableArrayList<>();

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container,
							   Bundle savedInstanceState) {
		// initView must run after the binding is inflated because it reads views from mBinding.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
		initView();
		/**
		 * 初始化socket
		 */
		SocketService.getInstance().initSocketListener();
		//添加融云消息监听
		RongIM.getInstance().addUnReadMessageCountChangedObserver(this,
				Conversation.ConversationType.PRIVATE,
				Conversation.ConversationType.SYSTEM, Conversation.ConversationType.GROUP);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	protected void initView() {
		userRepo = Injection.provideUserRepo();
		mRadioGroup = mBinding.radioGroup;
		mViewPager = mBinding.vpHome;
		// Keeps up to four pages on each side alive so that switching tabs does not recreate them.
		mViewPager.setOffscreenPageLimit(4);
		MainFragmentPagerAdapter mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(mainFragmentPagerAdapter);
		mViewPager.setCurrentItem(0,false);
		((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
		// A room id of "0" means no house is bound. The bind dialog replaces the profile fetch in
		// that case.
		if ("0".equals(userRepo.getRoomId())) {
			digBindHouset();
		} else {
			getInfoByUserid();
		}

		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final RadioGroup radioGroup, @IdRes int i) {
				// Maps the checked button's index to the page index, so tab order must match the
				// adapter's page order. The else branch only runs with zero children, where its
				// loop never executes.
				final int count = radioGroup.getChildCount();
				if (count != 0) {
					for (int index = 0; index < count; index++) {
						RadioButton rb = (RadioButton) radioGroup.getChildAt(index);
						if (rb.isChecked()) {
							mViewPager.setCurrentItem(index, false);
							break;
						}
					}
				} else {
					if ("0".equals(userRepo.getRoomId())) {
						digBindHouset();
					} else {
						for (int index = 0; index < count; index++) {
							RadioButton rb = (RadioButton) radioGroup.getChildAt(index);
							if (rb.isChecked()) {
								mViewPager.setCurrentItem(index, false);
								break;
							}
						}
					}
				}
			}
		});

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Returning to the first page shows the bind dialog again while no house is bound.
				// A new dialog is created on each such visit.
				if (position == 0) {
					if ("0".equals(userRepo.getRoomId())) {
						digBindHouset();
					}
				}
				((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * 获取个人信息
	 *
	 */
	private void getInfoByUserid() {
		ButlerDataSource.getInstance().getInfoByUserid(userRepo.getUid())
				.subscribe(new NextErrorSubscriber<User>() {
					@Override
					public void onNext(User users) {
						// Copies f_userid into userid before handing the list to the IM user
						// cache. Each call appends, so repeated calls add duplicates.
						users.setUserid(users.getF_userid());
						items.add(users);
						ImUserManager.getInstance().addUserInfos(items);
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Bottom sheet that is transparent and full screen width. Choosing "bind" opens the binding
	 * screen; either button dismisses it.
	 */
	private void digBindHouset() {
		dialogBH = new Dialog(getActivity(), R.style.selectorDialog);
		Window window = dialogBH.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams wl = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);

		Rect rect = new Rect();
		View view = window.getDecorView();
		view.getWindowVisibleDisplayFrame(rect);

		wl.width = ScreenUtil.getScreenWidth(getActivity());
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setAttributes(wl);

		View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_down, null);
		TextView tvChangeBg = (TextView) root.findViewById(R.id.tv_bind_houset);
		TextView tvDismiss = (TextView) root.findViewById(R.id.tv_dismiss);

		tvChangeBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().startActivity(new Intent(getActivity(), BindHousetActivity.class));
				dialogBH.dismiss();
			}
		});

		tvDismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogBH.dismiss();
			}
		});

		dialogBH.setContentView(root);
		dialogBH.show();
	}


	@Override
	public void onCountChanged(int count) {
		// Counts from 1 to 99 are shown as numbers. Anything else non-zero, including negatives,
		// shows the placeholder string.
		if (count == 0) {
			mBinding.sealNum.setVisibility(View.GONE);
		} else if (count > 0 && count < 100) {
			mBinding.sealNum.setVisibility(View.VISIBLE);
			mBinding.sealNum.setText(String.valueOf(count));
		} else {
			mBinding.sealNum.setVisibility(View.VISIBLE);
			mBinding.sealNum.setText(R.string.no_read_message);
		}
	}

	@Override
	public void onDragOut() {
		mBinding.sealNum.setVisibility(View.GONE);
		RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
			@Override
			public void onSuccess(List<Conversation> conversations) {
				if (conversations != null && conversations.size() > 0) {
					for (Conversation c : conversations) {
						RongIM.getInstance().clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId(), null);
					}
				}
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {

			}
		}, Conversation.ConversationType.PRIVATE);
	}
}
