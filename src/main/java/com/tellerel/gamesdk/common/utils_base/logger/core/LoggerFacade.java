package com.tellerel.gamesdk.common.utils_base.logger.core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志门面：把日志交给已添加的输出
 */
public class LoggerFacade {
    private static final List<AndroidLogPrinter> printers = new CopyOnWriteArrayList<>();
    private static final Tagged DEFAULT = new Tagged(null);

    public static void addPrinter(AndroidLogPrinter printer) {
        printers.add(printer);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    public static void verbose(String message) {
        DEFAULT.verbose(message);
    }

    public static void info(Object message) {
        DEFAULT.info(message);
    }

    public static void warn(String message) {
        DEFAULT.warn(message);
    }

    public static void debug(String message) {
        DEFAULT.debug(message);
    }

    public static void print(String message) {
        DEFAULT.print(message);
    }

    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        private void log(int priority, Object message) {
            for (AndroidLogPrinter printer : printers) {
                printer.print(priority, tag, String.valueOf(message));
            }
        }

        public void verbose(String message) {
            log(Log.VERBOSE, message);
        }

        public void info(Object message) {
            log(Log.INFO, message);
        }

        public void warn(String message) {
            log(Log.WARN, message);
        }

        public void debug(String message) {
            log(Log.DEBUG, message);
        }

        public void print(String message) {
            log(Log.INFO, message);
        }
    }
}
