/*
 * Holds a login reply's mem_id, token and list of usernames, storing and returning each value as
 * given, with the list shared by reference.
 */
package com.sdk.tysdk.bean;

import java.util.List;

public class LoginAccountBean {

    private String mem_id;
    private String token;
    private List<String> username;

    public String getMem_id() {
        return mem_id;
    }

    public String getToken() {
        return token;
    }

    public List<String> getUsername() {
        return username;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(List<String> username) {
        this.username = username;
    }
}
