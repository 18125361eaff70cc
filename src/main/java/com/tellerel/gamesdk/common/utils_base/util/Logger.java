/*
 * Static logging front end over LoggerFacade; the static block registers one AndroidLogPrinter
 * tagged SYSDK when the class first initializes. Each level has a one-argument form that delegates
 * with a null module name, and a two-argument form that logs under the default tag when moduleName
 * is null and under withTag(moduleName) otherwise. The IfEnabled variants and the String overloads
 * of info log only while debugEnabled is true and the message is non-null; the other methods log
 * regardless of the flag. Overload choice therefore depends on the argument's static type.
 */
package com.tellerel.gamesdk.common.utils_base.util;

import com.tellerel.gamesdk.common.utils_base.logger.core.AndroidLogPrinter;
import com.tellerel.gamesdk.common.utils_base.logger.core.LoggerConfig;
import com.tellerel.gamesdk.common.utils_base.logger.core.LoggerFacade;

public class Logger {
    public static final String TAG = "SYSDK";
    /**
     * False by default, so gated methods stay silent until setDebugEnabled(true) is called.
     */
    public static boolean debugEnabled;

    // 初始化日志输出配置
    static {
        LoggerConfig config = LoggerConfig.newBuilder()
                .count(5)
                .offset(2)
                .showDetails(false)
                .tag(TAG)
                .build();
        LoggerFacade.addPrinter(new AndroidLogPrinter(config));
    }

    public static void setDebugEnabled(boolean b) {
        debugEnabled = b;
    }

    private Logger() {
    }

    public static void verbose(Object message) {
        // The casts select verbose(String, Object); without them the call would resolve to
        // verbose(String, String), which logs through LoggerFacade.print instead.
        verbose((String) null, (Object) String.valueOf(message));
    }

    public static void verbose(String moduleName, Object message) {
        if (moduleName == null) {
            LoggerFacade.verbose(String.valueOf(message));
        } else {
            LoggerFacade.withTag(moduleName).verbose(String.valueOf(message));
        }
    }

    /**
     * Because message is typed Object, this resolves to info(String, Object) and ignores
     * debugEnabled; a String argument passed directly picks the gated info(String) instead, which
     * is why callers such as HttpUrlClient cast to Object.
     */
    public static void info(Object message) {
        info(null, message);
    }

    public static void info(String moduleName, Object message) {
        if (moduleName == null) {
            // Passes the object through unconverted, unlike the warn and debug paths, which
            // convert it with String.valueOf first.
            LoggerFacade.info(message);
        } else {
            LoggerFacade.withTag(moduleName).info(message);
        }
    }

    public static void warn(Object message) {
        warn(null, String.valueOf(message));
    }

    public static void warn(String moduleName, Object message) {
        if (moduleName == null) {
            LoggerFacade.warn(String.valueOf(message));
        } else {
            LoggerFacade.withTag(moduleName).warn(String.valueOf(message));
        }
    }

    public static void debug(Object message) {
        debug(null, String.valueOf(message));
    }

    public static void debug(String moduleName, Object message) {
        if (moduleName == null) {
            LoggerFacade.debug(String.valueOf(message));
        } else {
            LoggerFacade.withTag(moduleName).debug(String.valueOf(message));
        }
    }

    /**
     * A String argument selects this overload over verbose(Object); it logs through print rather
     * than verbose and ignores debugEnabled.
     */
    public static void verbose(String message) {
        verbose(null, message);
    }

    public static void verbose(String moduleName, String message) {
        if (moduleName == null) {
            LoggerFacade.print(message);
        } else {
            LoggerFacade.withTag(moduleName).print(message);
        }
    }

    /**
     * Converts to String before delegating; the two-argument form repeats the flag and null
     * checks.
     */
    public static void verboseIfEnabled(Object message) {
        if ((debugEnabled)
                && (message != null))
            verboseIfEnabled(null, String.valueOf(message));
    }

    public static void verboseIfEnabled(String moduleName, Object message) {
        if ((debugEnabled)
                && (message != null)) {
            if (moduleName == null) {
                LoggerFacade.verbose(String.valueOf(message));
            } else {
                LoggerFacade.withTag(moduleName).verbose(String.valueOf(message));
            }
        }
    }

    public static void infoIfEnabled(Object message) {
        if ((debugEnabled)
                && (message != null))
            infoIfEnabled(null, message);
    }

    public static void infoIfEnabled(String moduleName, Object message) {
        if ((debugEnabled)
                && (message != null)) {
            if (moduleName == null) {
                LoggerFacade.info(message);
            } else {
                LoggerFacade.withTag(moduleName).info(message);
            }
        }
    }

    public static void warnIfEnabled(Object message) {
        if ((debugEnabled)
                && (message != null))
            warnIfEnabled(null, String.valueOf(message));
    }

    public static void warnIfEnabled(String moduleName, Object message) {
        if ((debugEnabled)
                && (message != null)) {
            if (moduleName == null) {
                LoggerFacade.warn(String.valueOf(message));
            } else {
                LoggerFacade.withTag(moduleName).warn(String.valueOf(message));
            }
        }
    }

    public static void debugIfEnabled(Object message) {
        if ((debugEnabled)
                && (message != null))
            debugIfEnabled(null, String.valueOf(message));
    }

    public static void debugIfEnabled(String moduleName, Object message) {
        if ((debugEnabled)
                && (message != null)) {
            if (moduleName == null) {
                LoggerFacade.debug(String.valueOf(message));
            } else {
                LoggerFacade.withTag(moduleName).debug(String.valueOf(message));
            }
        }
    }

    /**
     * Chosen for any argument statically typed String, e.g. Logger.info("x") prints only while
     * debugEnabled is true; the inner call resolves to info(String, String), which checks the flag
     * again.
     */
    public static void info(String message) {
        if ((debugEnabled) && (message != null))
            info(null, message);
    }

    /**
     * Uses LoggerFacade.print rather than info, so String messages reach the facade through a
     * different method than Object ones.
     */
    public static void info(String moduleName, String message) {
        if ((debugEnabled)
                && (message != null)) {
            if (moduleName == null) {
                LoggerFacade.print(message);
            } else {
                LoggerFacade.withTag(moduleName).print(message);
            }
        }
    }
}
