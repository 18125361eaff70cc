package com.tellerel.gamesdk.common.utils_base.logger.core;

/**
 * 日志输出配置
 */
public class LoggerConfig {
    final int count;
    final int offset;
    final boolean showDetails;
    final String tag;

    private LoggerConfig(Builder builder) {
        count = builder.count;
        offset = builder.offset;
        showDetails = builder.showDetails;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int count;
        private int offset;
        private boolean showDetails;
        private String tag;

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder offset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder showDetails(boolean showDetails) {
            this.showDetails = showDetails;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }
}
