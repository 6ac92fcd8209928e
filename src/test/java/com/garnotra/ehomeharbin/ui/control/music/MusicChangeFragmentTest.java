package com.garnotra.ehomeharbin.ui.control.music;

import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The song header of the music screen, opened as its pager opens a page (title, cover, device):
 * it shows the song, and a tap on the row, the cover or the title reaches the screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicChangeFragmentTest {

    /** Hosts the header with the handler the music screen gives it. */
    public static class HostActivity extends BaseFragmentActivity {
        static final List<Object> taps = new ArrayList<>();

        @Override
        protected BaseFragment getRootFragment() {
            MusicChangeFragment fragment = (MusicChangeFragment) MusicChangeFragment.newInstance("夜曲", "", new HopeDevice());
            fragment.setCustomOnItemClick(taps::add);
            return fragment;
        }
    }

    @Test
    public void theSongIsShownAndEachTapReachesTheHandler() {
        HostActivity.taps.clear();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        TextView title = (TextView) activity.findViewById(R.id.tv_song_name);
        assertEquals("夜曲", title.getText().toString());

        title.performClick();
        activity.findViewById(R.id.iv_icon).performClick();
        activity.findViewById(R.id.ll_music_change).performClick();
        assertEquals(3, HostActivity.taps.size());
    }
}
