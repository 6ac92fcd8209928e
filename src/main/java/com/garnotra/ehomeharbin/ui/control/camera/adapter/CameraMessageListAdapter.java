/*
 * Fills a list view with one camera's alarm messages and keeps a set of checked ones across rows.
 * setList and setCheckMode replace the data or the mode and clear the checks; getView binds each
 * recycled row, wiring its check box to checkedIds and its clicks to the OnClickListener;
 * getCheckedIds hands the caller the current checks in the order they were made.
 */
package com.garnotra.ehomeharbin.ui.control.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.common.EZUtils;
import com.videogo.openapi.bean.EZAlarmInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The alarm messages of one camera: picture, name, time and whether it was read; in check mode
 * each row has a check box and the checked messages' ids are collected for reading or deleting.
 */
public class CameraMessageListAdapter extends BaseAdapter {

    public interface OnClickListener {
        void onItemLongClick(BaseAdapter adapter, View view, int position);

        void onItemClick(BaseAdapter adapter, View view, int position);

        void onCheckClick(BaseAdapter adapter, View view, int position, boolean isChecked);
    }

    private final Context context;
    private final String deviceSerial;
    private List<EZAlarmInfo> list;
    /**
     * Holds alarm ids, not positions, so a check stays with its message when rows are recycled;
     * the linked set keeps check order and ignores a second add of the same id.
     */
    private final Set<String> checkedIds = new LinkedHashSet<>();
    /**
     * Passed to EZUtils.loadImage for every row's picture; rows bound before it is set get null.
     */
    private String verifyCode;
    private boolean checkMode;
    private OnClickListener onClickListener;

    public CameraMessageListAdapter(Context context, List<EZAlarmInfo> list, String deviceSerial) {
        this.context = context;
        this.list = list;
        this.deviceSerial = deviceSerial;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setList(List<EZAlarmInfo> list) {
        this.list = list;
        checkedIds.clear();
        notifyDataSetChanged();
    }

    /** Entering or leaving check mode clears the checks. */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        checkedIds.clear();
        notifyDataSetChanged();
    }

    public List<String> getCheckedIds() {
        // Returns a copy, so callers cannot change the adapter's set, and later checks do not
        // change a list already handed out.
        return new ArrayList<>(checkedIds);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_camera_message, parent, false);
        EZAlarmInfo alarmInfo = list.get(position);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.message_check);
        // Removes the previous binding's listener first; otherwise setChecked below would fire it
        // on a recycled row and add or remove the wrong message's id.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(checkedIds.contains(alarmInfo.getAlarmId()));
        // Captures this row's alarm and position, and is replaced each time the row is bound
        // again.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedIds.add(alarmInfo.getAlarmId());
            } else {
                checkedIds.remove(alarmInfo.getAlarmId());
            }
            if (onClickListener != null) {
                onClickListener.onCheckClick(this, buttonView, position, isChecked);
            }
        });
        ((TextView) view.findViewById(R.id.message_type)).setText(alarmInfo.getAlarmName());
        ((TextView) view.findViewById(R.id.message_time)).setText(alarmInfo.getAlarmStartTime());
        // An isRead of 0 marks the message unread; INVISIBLE keeps the dot's space, so the row
        // layout does not shift.
        view.findViewById(R.id.message_unread).setVisibility(alarmInfo.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        EZUtils.loadImage(context, (ImageView) view.findViewById(R.id.message_image), alarmInfo.getAlarmPicUrl(), verifyCode);
        view.setOnClickListener(v -> {
            if (checkMode) {
                // In check mode a row click toggles the box, which goes through the listener above
                // and so updates checkedIds and reports onCheckClick.
                checkBox.toggle();
            } else if (onClickListener != null) {
                onClickListener.onItemClick(this, v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemLongClick(this, v, position);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        return view;
    }
}
