package com.tellerel.sdk2.utils.dialog;

import java.util.ArrayList;
import java.util.List;

/** 弹窗队列：按优先级一次只显示一个，前一个关闭后 dispatch 显示下一个 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private final List<Config<?>> queue = new ArrayList<>();
    private Config<?> showing;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Config<?> config) {
        int i = 0;
        while (i < queue.size() && queue.get(i).priority >= config.priority) i++;
        queue.add(i, config);
        if (showing == null) next();
    }

    public synchronized void dismissByUuid(String uuid) {
        if (showing != null && uuid.equals(showing.uuid)) {
            showing.dismiss();
        }
    }

    private synchronized void next() {
        showing = null;
        while (!queue.isEmpty()) {
            Config<?> config = queue.remove(0);
            if (config.checkListener == null || config.checkListener.isCanShow()) {
                showing = config;
                config.show();
                return;
            }
        }
    }

    public interface OnShowCheckListener {
        boolean isCanShow();
    }

    public abstract static class BaseType<T> {
        private final T type;

        public BaseType(T type) {
            this.type = type;
        }

        public T getType() {
            return type;
        }

        public abstract void init(Config<T> config);

        public abstract void show(Config<T> config);

        public abstract void dismiss(Config<T> config);
    }

    public static class Config<T> {
        private BaseType<T> baseType;
        private int priority;
        private String uuid;
        private OnShowCheckListener checkListener;

        public BaseType<T> getBaseType() {
            return baseType;
        }

        void show() {
            baseType.init(this);
            baseType.show(this);
        }

        void dismiss() {
            baseType.dismiss(this);
        }

        /** 当前弹窗关闭后显示队列中的下一个 */
        public void dispatch() {
            synchronized (INSTANCE) {
                if (INSTANCE.showing == this) INSTANCE.next();
            }
        }

        public static class Builder<T> {
            private final Config<T> config = new Config<>();

            public Builder<T> as(BaseType<T> baseType) {
                config.baseType = baseType;
                return this;
            }

            public Builder<T> priority(int priority) {
                config.priority = priority;
                return this;
            }

            public Builder<T> uuid(String uuid) {
                config.uuid = uuid;
                return this;
            }

            public Builder<T> onShowCheckListener(OnShowCheckListener listener) {
                config.checkListener = listener;
                return this;
            }

            public Config<T> build() {
                return config;
            }
        }
    }
}
