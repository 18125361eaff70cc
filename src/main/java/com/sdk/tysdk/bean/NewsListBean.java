/*
 * Wraps a list of message entries. Each DatalistBean carries an id, a type, a mode, a title, a
 * time and a content.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListBean implements Serializable {
    private List<DatalistBean> datalist;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in the bean. It is
     * null until setDatalist is called.
     */
    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    /**
     * The fields have package access, so code in this package can read them without the getters.
     * m_time is kept as a plain string and is never parsed here, and the int fields default to 0
     * when they are not set.
     */
    public static class DatalistBean implements Serializable {
        int m_id;
        int m_type;
        int mode;
        String m_title;
        String m_time;
        String m_content;

        public String getM_content() {
            return m_content;
        }

        public int getM_id() {
            return m_id;
        }

        public String getM_time() {
            return m_time;
        }

        public String getM_title() {
            return m_title;
        }

        public int getM_type() {
            return m_type;
        }

        public int getMode() {
            return mode;
        }

        public void setM_content(String m_content) {
            this.m_content = m_content;
        }

        public void setM_id(int m_id) {
            this.m_id = m_id;
        }

        public void setM_time(String m_time) {
            this.m_time = m_time;
        }

        public void setM_title(String m_title) {
            this.m_title = m_title;
        }

        public void setM_type(int m_type) {
            this.m_type = m_type;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

    }

}
