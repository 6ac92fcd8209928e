package com.garnotra.ehomeharbin.app;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchAppTest {
    @Test
    public void starts() {
        System.out.println("APP=" + RuntimeEnvironment.getApplication().getClass());
        assertNotNull(MyApplicationLike.getInstance());
        assertNotNull(MyApplicationLike.getContext());
    }
}
