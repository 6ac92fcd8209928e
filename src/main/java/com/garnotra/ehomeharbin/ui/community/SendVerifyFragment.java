/*
 * Screen for sending a friend request with a verification message to one user. newInstance stores
 * the target id in the arguments, and onViewCreated copies it into userid, so the id is only set
 * once the view exists and before any send. The fragment is its own binding view model. message
 * holds the text, onTextWather toggles the clear button, and onSendVerifyCommand runs
 * sendAddFriendVerify, which shows a toast and closes the fragment on success.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentSendVerifyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.functions.Action1;

public class SendVerifyFragment extends BaseFragment {

    private static final String TAG = "SendVerifyFragment";
    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    public static final String USERID = "USERID";
    /**
     * Null until onViewCreated reads it from the arguments.
     */
    private String userid;

    /**
     * Starts as "" rather than null, so the first send without typing passes an empty message.
     */
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableField<Boolean> isShowClearButton = new ObservableField<>(false);

    public final ReplyCommand onClearCommand = new ReplyCommand(() -> message.set(""));

    public final ReplyCommand onSendVerifyCommand = new ReplyCommand(
            this::sendAddFriendVerify);

    /**
     * Example: "" hides the clear button and "hi" shows it.
     */
    public final ReplyCommand<String> onTextWather = new ReplyCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            isShowClearButton.set(!s.isEmpty());
        }
    });

    public SendVerifyFragment() {
        // Required empty public constructor
    }

    public static SendVerifyFragment newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString(USERID, userid);
        SendVerifyFragment fragment = new SendVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated root is not added to container here.
        FragmentSendVerifyBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_send_verify, container, false);

        // The fragment itself is the view model, so the layout binds directly to its public fields
        // and commands.
        mBinding.setViewModel(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is only populated when the fragment was created through newInstance.
        userid = getArguments().getString(USERID);
        initToolbar();
    }


    private void initToolbar() {
        initToolbar(getToolbar(), "添加好友");
    }

    /**
     * bindToLifecycle ties the request to the fragment's lifecycle. ProgressSubscriber shows a
     * loading dialog with the text "正在发送" while the request runs. On error the toast shows the
     * exception's own message.
     */
    final void sendAddFriendVerify() {
        ButlerDataSource.getInstance().sendFriendVerify(userid, message.get())
                .compose(bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("发送成功...");
                        // Pops this fragment after a successful send, returning to the previous
                        // screen.
                        removeFragment();
                    }
                }, getActivity(), false, "正在发送"));

    }

}
