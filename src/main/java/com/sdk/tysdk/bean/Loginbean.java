/*
 * Holds a login result: the member id, the token, a pokergame value, a public username list with
 * no accessors, and a list of Subaccount entries, each pairing a mem_id with a nickname.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

public class Loginbean implements Serializable {
    private String mem_id;
    private String token;
    private String pokergame;
    public List<String> username;
    private List<Subaccount> subaccount;

    public String getMem_id() {
        return mem_id;
    }

    public String getPokergame() {
        return pokergame;
    }

    public List<Loginbean.Subaccount> getSubaccount() {
        return subaccount;
    }

    public String getToken() {
        return token;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public void setPokergame(String pokergame) {
        this.pokergame = pokergame;
    }

    public void setSubaccount(List<Subaccount> subaccount) {
        this.subaccount = subaccount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to an enclosing Loginbean and
     * must be created through one, as in outer.new Subaccount(). Serializing it also writes that
     * enclosing object.
     */
    public class Subaccount implements Serializable {
        private String mem_id;
        private String nickname;

        public String getMem_id() {
            return mem_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setMem_id(String mem_id) {
            this.mem_id = mem_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
