package com.sdk.tysdk.TYEvent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The bus delivers by parameter type, inherited subscribers included; MAIN runs on the main thread, POSTING on the poster's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TYEventTest {
    static final List<String> seen = new ArrayList<>();

    public static class Base {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Integer i) {
            seen.add("main " + i + " " + (Looper.myLooper() == Looper.getMainLooper()));
        }
    }

    public static class Sub extends Base {
        @Subscribe
        public void onEvent(String s) {
            seen.add("posting " + s + " " + (Looper.myLooper() == Looper.getMainLooper()));
        }
    }

    @Test
    public void deliversByTypeOnTheRightThread() throws Exception {
        Sub sub = new Sub();
        TYEvent.getDefault().register(sub);
        TYEvent.getDefault().register(sub);
        Thread worker = new Thread(() -> {
            TYEvent.getDefault().post(1);
            TYEvent.getDefault().post("a");
        });
        worker.start();
        worker.join();
        assertEquals("[posting a false]", seen.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[posting a false, main 1 true]", seen.toString());

        TYEvent.getDefault().unregister(sub);
        TYEvent.getDefault().post(2);
        TYEvent.getDefault().post(2.5);
        assertEquals(2, seen.size());
    }
}
