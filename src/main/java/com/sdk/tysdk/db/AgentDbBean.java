package com.sdk.tysdk.db;

/**
 * 渠道号数据库的一条记录: 渠道号及其安装版本号
 */
public class AgentDbBean {
    private int installCode;
    private String agent;

    public int getInstallCode() {
        return installCode;
    }

    public String getAgent() {
        return agent;
    }
}
