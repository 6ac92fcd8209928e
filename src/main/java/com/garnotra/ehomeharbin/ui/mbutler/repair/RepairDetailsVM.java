/*
 * Loads one repair record by id and feeds it to a data-bound details screen. The constructor
 * stores the fragment and binding, starts the fetch, then attaches a linear adapter of process
 * steps to the binding's RecyclerView. When the record arrives, pageStatus, mRepairInfo, the
 * process adapter and the image list are filled from it. Commands bound to the layout open the
 * reply editor, dial the reporter's phone, or pop the current fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo;
import com.garnotra.ehomeharbin.data.repo.EasteRepo;
import com.garnotra.ehomeharbin.databinding.FragmentRepairDetailsBinding;
import com.garnotra.ehomeharbin.ui.common.ImageGlanceFragment;
import com.garnotra.ehomeharbin.ui.common.adapter.RepairDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class RepairDetailsVM implements ViewModel {
	public final ObservableField<Integer> pageStatus = new ObservableField<>();
	private List<RepairProcessInfo> list=new ArrayList<>();
	public final ObservableList<ImageInfo> itemImgViewModel = new ObservableArrayList<>();
	/**
	 * Binds each ImageInfo in itemImgViewModel to the layout variable repairImage inside the
	 * item_repair_img row.
	 */
	public final ItemView itemImgView = ItemView.of(BR.repairImage, R.layout.item_repair_img);
	public ObservableField<RepairInfo> mRepairInfo = new ObservableField<>();

	private EasteRepo easteRepo;
	private RepairDetailsFragment mFragment;
	private FragmentRepairDetailsBinding mBinding;

	private RepairDetailsAdapter repairDetailsAdapter;

	/**
	 * Opens the reply editor with a title, hint text and type 1, which RepairReplyFragment passes
	 * on to RepairReplyVM.
	 */
	public ReplyCommand onReplyClick = new ReplyCommand<>(() -> mFragment.addFragment(RepairReplyFragment.newInstance("答复", "给业主一个充满爱的答复呗(不超过150个字)", 1)));

	/**
	 * Dials the reporter's phone from the loaded record. ACTION_CALL needs the call permission, so
	 * any exception from starting the call is caught and shown as a long toast instead of crashing
	 * the screen.
	 */
	public ReplyCommand onPhoneClick = new ReplyCommand<>(() -> {
		String tel = mRepairInfo.get().getReport_phone();
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
		try {
			mFragment.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(mFragment.getActivity(), R.string.butler_adaper_phonelistadapter_callfail, Toast.LENGTH_LONG).show();
		}
	});
	public final ReplyCommand onImgBackClick = new ReplyCommand<>(() -> mFragment.removeFragment());

	public RepairDetailsVM(RepairDetailsFragment mFragment, FragmentRepairDetailsBinding binding, int repairId) {
		this.mFragment = mFragment;
		this.mBinding = binding;
		this.easteRepo = Injection.provideEasteRepo();
		initData(repairId);
		repairDetailsAdapter=new RepairDetailsAdapter(mFragment.getContext(),list);
		mBinding.repairRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
		mBinding.repairRecyclerView.setAdapter(repairDetailsAdapter);
	}


	private void initData(int repairId) {
		// bindToLifecycle ties the subscription to the fragment's lifecycle so the callbacks stop
		// once it ends. pageStatus becomes 1 when the request is subscribed, then 2 on data or 4
		// on error.
		easteRepo.getRepairInfo(repairId).compose(mFragment.bindToLifecycle()).doOnSubscribe(() -> pageStatus.set(1)).subscribe(new Subscriber<RepairInfo>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				pageStatus.set(4);
			}

			@Override
			public void onNext(RepairInfo repairInfo) {
				pageStatus.set(2);
				mRepairInfo.set(repairInfo);
				list.addAll(repairInfo.getProcess());
				repairDetailsAdapter.addAll(repairInfo.getProcess());
				repairDetailsAdapter.notifyDataSetChanged();
				// Each image URL string is wrapped in a new ImageInfo. For example, a record with
				// three URLs adds three items, and each one opens ImageGlanceFragment with its own
				// URL when tapped.
				for (int i = 0; i < repairInfo.getImages().size(); i++) {
					final ImageInfo imageInfo = new ImageInfo();
					imageInfo.setImgUrl(repairInfo.getImages().get(i));
					itemImgViewModel.add(imageInfo);
					imageInfo.setOnItemClickListener(new ImageInfo.OnClickListener() {
						@Override
						public void onItemClick(ImageInfo viewModel) {
							mFragment.addFragment(ImageGlanceFragment.newInstance(viewModel.getImgUrl()));
						}

						@Override
						public void onDeleteClick(ImageInfo viewModel) {
						}

					});
				}
			}
		});
	}
}
