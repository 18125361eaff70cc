package com.tellerel.sdk2.beans;

import java.io.Serializable;
import java.util.List;

public class UserBallBean implements Serializable {
    private User user;
    private List<Nav> nav_1;
    private List<Nav> nav_3;

    public User getUser() {
        return user;
    }

    public List<Nav> getNav_1() {
        return nav_1;
    }

    public List<Nav> getNav_3() {
        return nav_3;
    }

    public static class User implements Serializable {
        private String head;
        private String pet_name;
        private String user_name;
        private String coin;
        private String coin_name;
        private String coin_pay;
        private String bind;
        private String bind_name;
        private String bind_pay;
        private String bind_url;

        public String getHead() {
            return head;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCoin() {
            return coin;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public String getCoin_pay() {
            return coin_pay;
        }

        public String getBind() {
            return bind;
        }

        public String getBind_name() {
            return bind_name;
        }

        public String getBind_pay() {
            return bind_pay;
        }

        public String getBind_url() {
            return bind_url;
        }
    }
}
