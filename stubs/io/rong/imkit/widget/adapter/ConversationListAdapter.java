// Stands in for the RongCloud IM SDK (io.rong, not served by any registry): the IM kit's
// conversation list adapter, one row a conversation showing its title, its latest message and its
// unread count (a dot when the conversation reminds without counting); the app's subclass
// (ConversationListAdapterEx) remaps titles and icons before the row is bound.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> conversations = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIConversation conversation) {
        conversations.add(conversation);
        notifyDataSetChanged();
    }

    public void clear() {
        conversations.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** A row: the title, the latest message and the unread count. */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        for (int i = 0; i < 3; i++) {
            row.addView(new TextView(context));
        }
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        if (data != null) {
            LinearLayout row = (LinearLayout) v;
            ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
            ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
            int unread = data.getUnReadMessageCount();
            String shown = data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(unread);
            ((TextView) row.getChildAt(2)).setText(unread > 0 ? shown : "");
        }
    }
}
