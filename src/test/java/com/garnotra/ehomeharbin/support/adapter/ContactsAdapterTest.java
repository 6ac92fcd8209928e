/*
 * Builds a ContactsAdapter over Level0Item headers holding Level1Item friends, with null as the
 * second argument and an ObservableArrayList that receives the chosen users. It places the adapter
 * in a RecyclerView inside a real activity and drives it by clicking row views. After each tap
 * that changes how many rows show, layout() idles the main looper and lays the list out again, so
 * getChildAt matches the new rows.
 */
package com.garnotra.ehomeharbin.support.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.Level0Item;
import com.garnotra.ehomeharbin.data.bean.im.Level1Item;
import com.garnotra.ehomeharbin.data.bean.im.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Choosing friends for a group: friends sit under their initial's header, a tap on the header
 * opens it, and a tap on a friend's row ticks them into the chosen list and out again.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsAdapterTest {

    @Test
    public void aHeaderOpensOnTapAndATapOnAFriendChoosesThemOrNot() {
        User wang = new User();
        wang.setNickname("Wang");
        Level0Item header = new Level0Item("W");
        header.addSubItem(new Level1Item(wang));
        // Only headers go into the list. A closed header shows as one row, and opening it inserts
        // its friends after it, so the count goes from 1 to 2.
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(header);
        ObservableArrayList<User> chosen = new ObservableArrayList<>();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ContactsAdapter(rows, null, chosen));
        activity.setContentView(list);
        layout(list);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("W", ((TextView) list.getChildAt(0).findViewById(R.id.lable_textview)).getText().toString());

        // The header is at child 0; tapping it opens it and puts Wang's row at child 1.
        list.getChildAt(0).performClick();
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Wang", ((TextView) list.getChildAt(1).findViewById(R.id.name_textview)).getText().toString());

        // The first tap on Wang's row ticks its checkbox and adds him to chosen; the second tap
        // takes him out again, leaving chosen empty.
        list.getChildAt(1).performClick();
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        assertEquals(1, chosen.size());
        list.getChildAt(1).performClick();
        assertEquals(0, chosen.size());
    }

    @Test
    public void aRowShownAgainForAnotherFriendIsNotTickedForThem() {
        User wang = new User();
        wang.setNickname("Wang");
        User li = new User();
        li.setNickname("Li");
        Level0Item w = new Level0Item("W");
        w.addSubItem(new Level1Item(wang));
        Level0Item l = new Level0Item("L");
        l.addSubItem(new Level1Item(li));
        ObservableArrayList<User> chosen = new ObservableArrayList<>();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, removed rows leave the list at the next layout and are
        // recycled at once, so child indices match adapter positions and Wang's old row view is
        // free for Li.
        list.setItemAnimator(null);
        list.setAdapter(new ContactsAdapter(new ArrayList<>(Arrays.<MultiItemEntity>asList(w, l)), null, chosen));
        activity.setContentView(list);
        layout(list);

        // Wang is ticked, his group closed and Li's opened: Li's row takes Wang's old row view
        list.getChildAt(0).performClick();
        // The rows go from W, L to W, Wang, L after opening W, back to W, L after closing it, then
        // to W, L, Li, which is why Li is read at child 2.
        layout(list);
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        layout(list);
        list.getChildAt(1).performClick();
        layout(list);

        assertEquals("Li", ((TextView) list.getChildAt(2).findViewById(R.id.name_textview)).getText().toString());
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        // chosen still holds only Wang: closing his group did not untick him, and reusing his row
        // view did not add Li.
        assertEquals(Arrays.asList(wang), chosen);
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs for both sides; the fixed 480 by 800 layout then
        // gives the list room to create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }
}
