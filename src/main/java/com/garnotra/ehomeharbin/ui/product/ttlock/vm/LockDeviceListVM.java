/*
 * Backs the lock key list screen. The constructor builds a RecyclerView adapter over the keys
 * list, starts a load, and listens on the RxBus so that a lock-init event reloads the list. A load
 * runs from initData, which needs a stored access token, into getKeys, which syncs through the
 * repository and rewrites keys, the page status and the refresh flag. Tapping a row records the
 * key and opens the operate fragment. Long-pressing a row asks for confirmation, deletes the key
 * on the server, then deletes it locally.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.KjxDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockOperateFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonAdapter;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class LockDeviceListVM implements ViewModel {

    private static final String TAG = "LockDeviceListVM";
    private BaseFragment mContext;
    private FragmentLockDeviceListBinding mBinding;

    private CommonAdapter<Key> mAdapter;
    /**
     * This is the same list handed to the adapter when it is built, so it is only ever changed in
     * place (clear, add, remove) and never reassigned.
     */
    private List<Key> keys=new ArrayList<>();
    private KjxDialog kjxDialog;
    private KjxRepo kjxRepo;

    /**
     * Set on item tap before the operate fragment opens, together with the app's current key that
     * the lock screens and the TTLock callback read; it is static, so it keeps the last tapped key
     * after this view model is gone.
     */
    public static Key curKey;

    public LockDeviceListVM(BaseFragment context, FragmentLockDeviceListBinding binding) {
        mContext = context;
        mBinding = binding;
        kjxRepo=Injection.provideKjxRepo();
        // viewStyle is declared further down, but Java runs field initializers before the
        // constructor body, so it is already set here; status 1 means loading.
        viewStyle.isRefreshing.set(true);
        viewStyle.pageStatus.set(1);
        initView();
        initData();
        // The subscription is bound to the fragment's lifecycle so it ends with the fragment, and
        // it delivers on the main thread because the handler changes UI-bound state.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("LOCKINIT")){
                            Logger.e(""+rxEvent.getMessage());
                            // The message is cast to Integer. Only 0 is handled, and it takes the
                            // same path as the empty-page retry: status goes back to 1 and
                            // initData runs again. Other values are ignored.
                            switch ((Integer) rxEvent.getMessage()){
                                case 0:
                                    onEmptyRetryCommand.execute();
                                    break;
                            }
                        }
                    }
                });
    }

    private void initView() {
        mAdapter = new CommonAdapter<Key>(mContext.getActivity(), keys, R.layout.item_lock_device) {
            @Override
            public void init(CommonViewHolder holder, Key bean, int position) {
                holder.setText(R.id.name_textview, bean.getLockName());
            }
        };
        // position indexes keys directly because the adapter shows keys in list order.
        mAdapter.setOnItemClickLinster((View view, int position) ->{
            curKey=MyApplicationLike.curKey=keys.get(position);
            mContext.addFragment(LockOperateFragment
                    .newInstance(curKey.getLockid(),curKey.getLockName()));
        });

        // The dialog is held in a field so the confirm lambda can dismiss it. The row position is
        // captured at long-press time and passed to deleteKey.
        mAdapter.setOnItemLongClickLinster((View view, int position) -> {
            kjxDialog = new KjxDialog(mContext.getActivity());
            kjxDialog.setMessage("确定删除?");
            kjxDialog.setNoOnclickListener("取消", kjxDialog::dismiss);
            kjxDialog.setYesOnclickListener("确定", () -> {
                deleteKey(position);
                kjxDialog.dismiss();
            });
            kjxDialog.show();
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }
    //*删除钥匙
    private void deleteKey(int pos){
        // The server delete comes first. The local store and the list change only when the
        // response's errcode is 0.
        Injection.provideKjxRepo()
                .deleteKey(keys.get(pos).getKeyId())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abt>() {
                    @Override
                    public void onNext(Abt brands, LoadingProgressDialog pd) {
                        if (brands.getErrcode()==0){
                            ToastUtil.INSTANCE.toast("删除成功!");
                            // The local delete reads keys.get(pos) before keys.remove(pos), so it
                            // still gets the deleted key. notifyItemRemoved then updates just that
                            // row instead of redrawing the whole list.
                            KjxLocalDataSource.getInstance().deleteKey(keys.get(pos));
                            keys.remove(pos);
                            mAdapter.notifyItemRemoved(pos);
                        }else {
                            ToastUtil.INSTANCE.toast("删除失败!");
                        }
                        // The progress dialog is dismissed on success, on a non-zero errcode and
                        // on error alike.
                        pd.dismiss();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast("删除失败!");
                    }
                },mContext.getActivity(),"正在删除..."));
    }
    private void auth() {
    }
    //*初始化数据
    final void initData() {
        // Keys load only when an access token is stored in Hawk. Without one, auth is called and
        // no fetch starts.
        String token=Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN);
        if (token==null)
            auth();
        else
            getKeys(true);
    }
    //***注册
    private void regist(){
        UserInfo userInfo= UserLocalDataSource.getInstance().getUserInfo();
        String userName=userInfo.getUsername();
        kjxRepo.register(userName,"<password>")
        .subscribe(new NextErrorSubscriber<Abt>() {
            @Override
            public void onNext(Abt ret) {
                // An errcode of 0 or 30003 is treated as usable and leads to a fresh load. Any
                // other code calls regist again, and this repeats until one of those two codes
                // comes back.
                if (ret.getErrcode()==0||ret.getErrcode()==30003)
                    initData();
                else
                    regist();
                Logger.e("register_onNext",ret);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e("register_onError",e);
            }
        });
    }

    //*获取所有钥匙
    private void getKeys(boolean formRomte){
          viewStyle.isRefreshing.set(true);
          // formRomte goes straight to syncData; initData always passes true.
          kjxRepo.syncData(0,formRomte)
                .subscribe(new Subscriber<List<Key>>() {
                    @Override
                    public void onCompleted() {
                        viewStyle.isRefreshing.set(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Status 4 shows the error page, whose retry command sets status 1 and
                        // reloads.
                        viewStyle.pageStatus.set(4);
                    }
                    @Override
                    public void onNext(List<Key> data) {
                        // For example, 3 keys give status 2 (has data) and an empty list gives
                        // status 3 (no data).
                        if (data.size()>0) viewStyle.pageStatus.set(2);
                        else viewStyle.pageStatus.set(3);
                        keys.clear();
                        for (Key m : data) {
                            //用户类型110301为管理员
                            m.setAdmin("110301".equals(m.getUserType()));
                            // Each key gets the token currently stored in Hawk, read again on
                            // every loop pass.
                            m.setAccessToken(Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
                            keys.add(m);
                        }
                        // The rebuilt list is saved before the adapter refreshes, so the
                        // repository holds the same keys the screen shows.
                        kjxRepo.saveKeyList(keys);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        //页面状态：1加载中，2有数据，3无数据，4出错
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    }

    /**
     * Pull-to-refresh reruns initData without resetting the page status, so the current page stays
     * visible while the spinner runs.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        initData();
    });
    //空页面再试一次
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            initData();
        }
    });

    //错误页面再试一次
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
            initData();
        }
    });
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
    });
    public final ViewStyle viewStyle = new ViewStyle();

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((ViewBindingAdapter.ScrollDataWrapper scrollDataWrapper) -> {
        //列表滚动到顶部时才允许下拉刷新
        int topRowVerticalPosition = (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });
}
