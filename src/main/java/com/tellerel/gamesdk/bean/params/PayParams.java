package com.tellerel.gamesdk.bean.params;

/**
 * 支付参数，字段名即 BeanMapUtils.toMap 后渠道读取的键
 */
public class PayParams {
    private String productName;
    private String productDesc;
    private String productID;
    private String amount;
    private String charid;
    private String roleName;
    private String roleLevel;
    private String server_id;
    private String serverName;
    private String notifyUrl;
    private String extinfo;
    private String gorder;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productID = productId;
    }

    public void setMoney(String money) {
        this.amount = money;
    }

    public void setRoleID(String roleID) {
        this.charid = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerID(String serverID) {
        this.server_id = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setExtension(String extension) {
        this.extinfo = extension;
    }

    public void setGorder(String gorder) {
        this.gorder = gorder;
    }
}
