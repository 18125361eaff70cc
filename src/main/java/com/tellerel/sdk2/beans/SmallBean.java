package com.tellerel.sdk2.beans;

import java.util.List;

public class SmallBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Small_list> small_list;

        public List<Small_list> getSmall_list() {
            return small_list;
        }

        public static class Small_list {
            private String id;
            private String name;
            private String token;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
