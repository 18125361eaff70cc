/*
 * Keeps the single floating-ball controller and view in static fields and rebuilds them on demand.
 * createFloatWindow removes any attached ball while keeping the sensor, creates a controller,
 * shows the view and wires a tap to open or close the FloatPopupHelper panel. initFloatWindow
 * shows the ball when the saved preference allows it and registers one SensorHelper. Its onChange
 * alternately hides the view and rebuilds the ball, tracked by sensorHidden.
 */
package com.tellerel.sdk2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.utils.SPUtils;
import com.tellerel.sdk2.utils.log.LogU;
import com.tellerel.sdk2.utils.sensor.SensorChange;
import com.tellerel.sdk2.utils.sensor.SensorHelper;

public class FloatWindowHelper {

    public static FloatWindowController floatController;
    public static FloatView floatView;
    public static SensorHelper sensorHelper;
    /** 悬浮球当前是否显示 */
    public static boolean sensorHidden = false;
    /** 扩展菜单是否展开 */
    public static boolean panelOpen = false;


    public static FloatView getFloatView() {
        return floatView;
    }

    /**
     * 移除悬浮窗；state 为 0 时同时停止传感器监听
     */
    public static void closeFloatWindow(int state) {
        // Only an attached ball is removed and its references cleared; createFloatWindow passes 1,
        // so a rebuild keeps the sensor listener.
        LogU.getInstance("KyzhFloat").i("closeFloatWindow: "+state);
        if (floatController != null && floatController.isAttached()) {
            floatController.removeFloatView(floatView);
            floatController = null;
            floatView = null;
        }
        if (state == 0 && sensorHelper != null) {
            sensorHelper.stop();
            sensorHelper = null;
        }
    }

    public static void showFloatWindow(Activity activity) {
        createFloatWindow(activity);
    }

    public static void setListener(View.OnClickListener clickListener) {
        Log.e("xuanfuqiu", "setListener: ");

    }

    public static WindowManager getWindowManager(Activity activity) {
        LogU.getInstance("KyzhFloat").i("getWindowManager: ");
        if (activity != null) {
            LogU.getInstance("KyzhFloat").i("getWindowManager:1 ");
            return activity.getWindowManager();
        } else {
            LogU.getInstance("KyzhFloat").i("getWindowManager:2 ");
            return null;
        }
    }

    public static void createFloatWindow(final Activity activity) {
        closeFloatWindow(1);
        // The view is made visible before it is added, since a sensor change may have set it to
        // GONE.
        FloatView.getInstance(activity).setVisibility(View.VISIBLE);
        floatController = new FloatWindowController(activity, getWindowManager(activity));
        floatView = FloatView.getInstance(activity);
        // show must come first, because setListeners ignores its call while the controller has no
        // view.
        floatController.show(floatView);
        floatController.setListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips panelOpen and either closes the panel or opens it on the ball's
                // current edge.
                if (panelOpen) {
                    panelOpen = false;
                    FloatPopupHelper.dismissPopup();
                } else {
                    panelOpen = true;
                    FloatPopupHelper.showPopup(activity, getFloatView(), floatController.isSnapLeft());
                }
            }
        }, new EmptyListener() {
            @Override
            public void notice() {
                Log.e("xuanfuqiu", "g: ");
                // scheduleSnap only re-evaluates the edge a second later.
                floatController.scheduleSnap();
            }
        });
    }
    public static void initFloatWindow(final Activity activity) {
        LogU.getInstance("KyzhFloat").i("打开悬浮球: " + sensorHidden+" ：是否允许"+ SPUtils.getFloatShow());
        if (SPUtils.getFloatShow()) {
            LogU.getInstance("KyzhFloat").i("打开悬浮球: " );
            // Marks the ball as shown, so the next sensor change hides it.
            sensorHidden = true;
            createFloatWindow(activity);
        }
        // Returns early so repeated calls register no second sensor listener, although a ball is
        // still created above on each call.
        if (sensorHelper != null) {
            return;
        }
        sensorHelper = new SensorHelper(activity, new SensorChange() {
            @Override
            public void onChange() {
                LogU.getInstance("KyzhFloat").i("onChange: "+sensorHidden);
                // When true, the view is hidden without being removed; when false, it is shown and
                // the whole ball is rebuilt through createFloatWindow.
                if (sensorHidden) {
                    FloatView.getInstance(activity).setVisibility(View.GONE);
                    sensorHidden = false;
                } else {
                    FloatView.getInstance(activity).setVisibility(View.VISIBLE);
                    showFloatWindow(activity);
                    sensorHidden = true;
                }
            }
        });
    }

}
