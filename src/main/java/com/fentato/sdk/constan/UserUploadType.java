package com.fentato.sdk.constan;

/**
 * 角色上报类型
 */
public enum UserUploadType {
    CREATE_ROLE, JOIN_SERVER, UPGRADE
}
