package com.sdk.tysdk.TYEvent;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * sdk 内部事件总线: register 的对象中带 @Subscribe 的方法按参数类型接收 post 的事件
 */
public final class TYEvent {
    private static final String TAG = "TYEvent";
    private static volatile TYEvent sDefault;

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TYEvent getDefault() {
        if (sDefault == null) {
            synchronized (TYEvent.class) {
                if (sDefault == null) {
                    sDefault = new TYEvent();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        unregister(subscriber);
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && method.getParameterTypes().length == 1 && !overridden(found, method)) {
                    method.setAccessible(true);
                    found.add(new Subscription(subscriber, method, subscribe.threadMode()));
                }
            }
        }
        synchronized (subscriptions) {
            subscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).subscriber == subscriber) {
                    subscriptions.remove(i).active = false;
                }
            }
        }
    }

    public void post(final Object event) {
        List<Subscription> snapshot;
        synchronized (subscriptions) {
            snapshot = new ArrayList<>(subscriptions);
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Subscription s : snapshot) {
            if (!s.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (s.threadMode == ThreadMode.MAIN && !onMain) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        s.invoke(event);
                    }
                });
            } else {
                s.invoke(event);
            }
        }
    }

    // 子类重写的订阅方法只登记一次
    private static boolean overridden(List<Subscription> found, Method method) {
        for (Subscription s : found) {
            if (s.method.getName().equals(method.getName())
                    && s.method.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode threadMode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        }

        void invoke(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "事件处理出错: " + method, e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "事件处理出错: " + method, e);
            }
        }
    }
}
