/*
 * Result of a password registration: a token, a pokergame string, the member id as an int, and a
 * list of subaccounts. Each subaccount has a member id and a nickname.
 */
package com.sdk.tysdk.bean;

import java.util.List;

public class PwdRegisterBean {
    private String token;
    private String pokergame;
    private int mem_id;
    private List<SubaccountBean> subaccount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPokergame() {
        return pokergame;
    }

    public void setPokergame(String pokergame) {
        this.pokergame = pokergame;
    }

    public int getMem_id() {
        return mem_id;
    }

    public void setMem_id(int mem_id) {
        this.mem_id = mem_id;
    }

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public List<SubaccountBean> getSubaccount() {
        return subaccount;
    }

    public void setSubaccount(List<SubaccountBean> subaccount) {
        this.subaccount = subaccount;
    }

    /**
     * The subaccount member id is a String while the outer mem_id is an int. Comparing the two
     * needs a conversion, for example Integer.parseInt on the subaccount value.
     */
    public static class SubaccountBean {
        /**
         * mem_id : string
         * nickname : string
         */

        private String mem_id;
        private String nickname;

        public String getMem_id() {
            return mem_id;
        }

        public void setMem_id(String mem_id) {
            this.mem_id = mem_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
