package com.tellerel.gamesdk.bean;

/**
 * 账号事件回调：event 100登录 101切换账号 103注销，errorCode 1000成功
 */
public class AccountCallBackBean {
    private int event;
    private int errorCode;
    private String msg;
    private AccountBean accountBean;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AccountBean getAccountBean() {
        return accountBean;
    }

    public void setAccountBean(AccountBean accountBean) {
        this.accountBean = accountBean;
    }
}
