package com.garnotra.ehomeharbin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.ObservableArrayList;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.kelin.mvvmlight.collectionadapter.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The controller list of a device's detail: its binding fills the RecyclerView from the bound
 * observable list on the next frame and follows what is added to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailControllerBindingTest {

    @Test
    public void boundListShowsOnTheNextFrameAndFollowsItsChanges() {
        DeviceDetailControllerBinding binding =
                DeviceDetailControllerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        RecyclerView recyclerView = (RecyclerView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        ObservableArrayList<String> controllers = new ObservableArrayList<>();
        controllers.add("curtain");

        binding.setItemView(ItemView.of(1, R.layout.item_vote));
        binding.setItemViewModel(controllers);
        assertNull(recyclerView.getAdapter());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertEquals(1, recyclerView.getAdapter().getItemCount());

        controllers.add("light");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals(R.layout.item_vote, recyclerView.getAdapter().getItemViewType(1));
    }
}
