/*
 * Describes one menu item: a label, an action code and target URL, colours for its normal and
 * selected looks, a selected flag and a state string. Every value is stored and returned
 * unchanged.
 */
package com.sdk.tysdk.bean;

public class MainItemBean {

    /**
     * action : 0
     * actionurl : /ucenter/Vip.html
     * content : VIP特权
     * normalbg : #152336
     * nortextcolor : #ffffff
     * selectbg : #152336
     * seltextcolor : #ffffff
     * selected : false
     * state : 0
     */

    private String action;
    private String actionurl;
    private String content;
    private String normalbg;
    /**
     * The colour fields are plain Strings. Nothing here parses or validates them, so a malformed
     * colour passes through to whatever code applies it.
     */
    private String nortextcolor;
    private String selectbg;
    /**
     * Defaults to false on a new instance. It is the only non-String field, so selection is
     * tracked separately from the state string.
     */
    private boolean selected;
    private String seltextcolor;
    private String state;

    public String getAction() {
        return action;
    }

    public String getActionurl() {
        return actionurl;
    }

    public String getContent() {
        return content;
    }

    public String getNormalbg() {
        return normalbg;
    }

    public String getNortextcolor() {
        return nortextcolor;
    }

    public String getSelectbg() {
        return selectbg;
    }

    public String getSeltextcolor() {
        return seltextcolor;
    }

    public String getState() {
        return state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionurl(String actionurl) {
        this.actionurl = actionurl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNormalbg(String normalbg) {
        this.normalbg = normalbg;
    }

    public void setNortextcolor(String nortextcolor) {
        this.nortextcolor = nortextcolor;
    }

    public void setSelectbg(String selectbg) {
        this.selectbg = selectbg;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSeltextcolor(String seltextcolor) {
        this.seltextcolor = seltextcolor;
    }

    public void setState(String state) {
        this.state = state;
    }
}
