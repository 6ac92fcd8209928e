// Stands in for the RongCloud IM SDK (io.rong, not served by any registry): the kit's conversation
// list. It lists the connected user's conversations of the types its rong:// conversationlist Uri
// names (all when it has none) through the adapter the app gives (one row a conversation: title,
// latest message, unread count), refreshes when they change, and hands a tapped row to the app's
// ConversationListBehaviorListener; one the app does not take opens the conversation screen.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.Locale;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private Uri uri;
    private final Runnable refresher = this::refresh;

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(getContext());
        }
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation conversation = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(getContext(), view, conversation)) {
                RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                        conversation.getConversationTargetId(), conversation.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            return listener != null && listener.onConversationLongClick(getContext(), view, adapter.getItem(position));
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addConversationObserver(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeConversationObserver(refresher);
        super.onPause();
    }

    private void refresh() {
        adapter.clear();
        for (Conversation conversation : RongIM.getInstance().conversations()) {
            if (shows(conversation.getConversationType())) {
                CharSequence content = conversation.getLatestMessage() instanceof TextMessage
                        ? ((TextMessage) conversation.getLatestMessage()).getContent() : null;
                adapter.add(new UIConversation(conversation,
                        RongIM.getInstance().conversationTitle(conversation.getConversationType(), conversation.getTargetId()), content));
            }
        }
    }

    private boolean shows(Conversation.ConversationType type) {
        return uri == null || uri.getQueryParameterNames().isEmpty()
                || uri.getQueryParameter(type.name().toLowerCase(Locale.ROOT)) != null;
    }
}
