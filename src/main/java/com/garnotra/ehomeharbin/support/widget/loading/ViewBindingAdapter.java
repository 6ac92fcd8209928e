/*
 * Data-binding adapters for LoadingFrameLayout, where the pageStatus attribute chooses which view
 * it shows and the two retry attributes wire ReplyCommands into its retry click listener.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

import android.databinding.BindingAdapter;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

final public class ViewBindingAdapter {
    /**
     * Maps each LoadingConstant code to exactly one LoadingFrameLayout method, so the layout's
     * view follows the bound status.
     */
    @BindingAdapter("pageStatus")
    public static void changeLoadingStatus(LoadingFrameLayout loadFL, int pageStatus) {

        switch (pageStatus) {
            case LoadingConstant.LOADING:
                loadFL.showLoadingView();
                break;
            case LoadingConstant.CONTENT:
                loadFL.showContentView();
                break;
            case LoadingConstant.EMPTY:
                loadFL.showEmptyView();
                break;
            case LoadingConstant.ERROR:
                loadFL.showErrorView();
                break;
            case LoadingConstant.INVISIBLE:
                loadFL.invisibleView();
                break;

            // Any other value, for example 0 from an unset int, falls back to the loading view.
            default:
                loadFL.showLoadingView();
                break;
        }
    }

    /**
     * Both commands are handled by one listener set on each binding, and a command that is null
     * makes its click do nothing.
     */
    @BindingAdapter(value = {"onErrorRetryCommand", "onEmptyRetryCommand"})
    public static void retryCommand(LoadingFrameLayout loadFL, final ReplyCommand onErrorRetryClick,
                                    final ReplyCommand onEmptyRetryClick) {
        loadFL.setOnLoadClickListener(new LoadingFrameLayout.OnLoadRetryClickListener() {
            @Override
            public void onErrorRetryClick(View v) {
                if (onErrorRetryClick != null) {
                    onErrorRetryClick.execute();
                }
            }

            @Override
            public void onEmptyRetryClick(View v) {
                if (onEmptyRetryClick != null) {
                    onEmptyRetryClick.execute();
                }
            }
        });
    }

}
