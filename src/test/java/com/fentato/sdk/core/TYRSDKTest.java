package com.fentato.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.fentato.sdk.cb.IOtherCB;
import com.quicksdk.apiadapter.manbayouxi.AdapterFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** TYR's hand-over to the sub-SDK's activity handler. */
@RunWith(RobolectricTestRunner.class)
public class TYRSDKTest {
    final AdapterFactory adapters = new AdapterFactory();

    @After
    public void tearDown() {
        TYRSDK.getInstance().setIActivityListener(null);
    }

    @Test
    public void subSdkHandlerGetsTheLifecycleLogoutAndExit() {
        final List<String> calls = new ArrayList<>();
        TYRSDK.getInstance().setIActivityListener((IOtherCB) Proxy.newProxyInstance(IOtherCB.class.getClassLoader(),
                new Class<?>[]{IOtherCB.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("onKeyDown") ? Boolean.TRUE : null;
                }));
        Activity game = Robolectric.buildActivity(Activity.class).get();
        adapters.adtActivity().onCreate(game);
        adapters.adtActivity().onResume(game);
        adapters.adtActivity().onDestroy(game);
        adapters.adtUser().logout(game);
        adapters.adtSdk().exit(game);
        assertEquals(List.of("onCreate", "onResume", "onDestroy", "onGameLogout", "onKeyDown"), calls);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
