// Stand-in for the MVVM-light library's com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter (not served).
package com.kelin.mvvmlight.bindingadapter.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.kelin.mvvmlight.command.ReplyCommand;

/** RecyclerView scroll commands: each scroll, and reaching the last row (load more). */
public class ViewBindingAdapter {
    @SuppressWarnings("unchecked")
    public static void onScrollChangeCommand(RecyclerView recyclerView,
                                             final ReplyCommand<ScrollDataWrapper> onScrollChangeCommand,
                                             final ReplyCommand<Integer> onScrollStateChangedCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int state;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (onScrollChangeCommand != null) {
                    onScrollChangeCommand.execute(new ScrollDataWrapper(dx, dy, state));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                state = newState;
                if (onScrollStateChangedCommand != null) {
                    onScrollStateChangedCommand.execute(newState);
                }
            }
        });
    }

    /** Runs the command with the item count once the last row comes into view after a scroll down. */
    @SuppressWarnings("unchecked")
    public static void onLoadMoreCommand(RecyclerView recyclerView, final ReplyCommand<Integer> onLoadMoreCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (onLoadMoreCommand == null || dy <= 0 || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int itemCount = layoutManager.getItemCount();
                if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= itemCount - 1) {
                    onLoadMoreCommand.execute(itemCount);
                }
            }
        });
    }

    public static class ScrollDataWrapper {
        public float scrollX;
        public float scrollY;
        public int state;

        public ScrollDataWrapper(float scrollX, float scrollY, int state) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.state = state;
        }
    }
}
