package com.tellerel.gamesdk.bean.params;

/**
 * 角色信息，字段名即上报时读取的键
 */
public class GameRoleParams {
    private String charid;
    private String role_name;
    private String level;
    private String power;
    private String server_id;
    private String server_name;

    public void setRoleID(String roleID) {
        this.charid = roleID;
    }

    public void setRoleName(String roleName) {
        this.role_name = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.level = roleLevel;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setServerID(String serverID) {
        this.server_id = serverID;
    }

    public void setServerName(String serverName) {
        this.server_name = serverName;
    }
}
