/*
 * Groups four parts into one serializable object: a list of Adlist entries, lists of Roledeal and
 * Roledeallist entries, and one Sales_num with three counts. The outer class only stores and
 * returns these members, with no checks or copying, so a caller that changes a returned list
 * changes the list held here. Adlist and Sales_num are static nested classes and can be built on
 * their own, while Roledeal and Roledeallist are inner classes whose instances each keep a hidden
 * reference to an enclosing TradeShouyeBean.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each list field is null until its setter runs, so callers must check before iterating; a null
 * list and an empty list are distinct states here.
 */
public class TradeShouyeBean implements Serializable {
    private List<Adlist> advlist;
    private List<Roledeal> roledeal;
    private List<Roledeallist> roledeallist;
    private Sales_num sales_num;

    public List<Adlist> getAdvlist() { return this.advlist; }

    public List<Roledeal> getRoledeal() { return this.roledeal; }

    public List<Roledeallist> getRoledeallist() {
        return this.roledeallist;
    }

    public Sales_num getSales_num() {
        return this.sales_num;
    }

    public void setAdvlist(List<Adlist> advlist)
    {
        this.advlist = advlist;
    }
    public void setRoledeal(List<Roledeal> roledeal) { this.roledeal = roledeal; }

    public void setRoledeallist(List<Roledeallist> roledeallist)
    {
        this.roledeallist = roledeallist;
    }
    public void setSales_num(Sales_num sales_num) { this.sales_num = sales_num; }
    /**
     * Static, so new TradeShouyeBean.Adlist() works without an outer instance. create_time is kept
     * as a String and is not parsed into a date anywhere in this class.
     */
    public static class Adlist implements Serializable {
        private String create_time;
        private String image;
        private String link;
        private String name;
        private int id;

        public String getCreate_time() { return this.create_time; }
        public String getImage() { return this.image; }
        public String getLink() { return this.link; }
        public String getName() { return this.name; }
        public int getId() { return this.id; }


        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }
        public void setImage(String image) { this.image = image; }
        public void setLink(String link) { this.link = link; }
        public void setName(String name) { this.name = name; }
        public void setId(int id) { this.id = id; }
    }

    /**
     * Not static, so creating one needs an enclosing instance, as in outer.new Roledeal(), and
     * serializing one also writes that enclosing TradeShouyeBean with all of its lists. Its
     * game_id is a String, while Roledeallist.game_id is an int, so the two cannot be compared
     * directly without converting one.
     */
    public class Roledeal implements Serializable {
        private String game_id;

        public String getGame_id() { return this.game_id; }

        public String getIcon() {return this.icon; }

        public String getName() {
            return this.name;
        }

        public int getRoledeal_num() { return this.roledeal_num; }

        public String getSem_name() { return this.sem_name; }
        private String icon;
        private String name;
        private int roledeal_num;
        private String sem_name;

        public void setGame_id(String game_id) { this.game_id = game_id; }

        public void setIcon(String icon)
        {
            this.icon = icon;
        }

        public void setName(String name) { this.name = name; }
        public void setRoledeal_num(int roledeal_num) { this.roledeal_num = roledeal_num; }
        public void setSem_name(String sem_name) {
            this.sem_name = sem_name;
        }
    }

    /**
     * Static; its three counts start at 0. getSales_num on the outer object returns null until a
     * Sales_num is set, which is a different state from one whose counts are all 0.
     */
    public static class Sales_num implements Serializable {
        private int insale;
        private int purchased;
        private int soldout;

        public int getInsale() { return this.insale; }
        public int getPurchased() {
            return this.purchased;
        }
        public int getSoldout() {
            return this.soldout;
        }

        public void setInsale(int insale) {
            this.insale = insale;
        }
        public void setPurchased(int purchased) { this.purchased = purchased; }
        public void setSoldout(int soldout) { this.soldout = soldout; }
    }

    /**
     * An inner class like Roledeal, with the same need for an enclosing TradeShouyeBean when
     * created or serialized. buyer_price is kept as text, so arithmetic needs parsing first, e.g.
     * "12.50" through new BigDecimal; audited and status are plain ints with no range enforced
     * here.
     */
    public class Roledeallist implements Serializable {
        private int audited;
        private String buyer_price;
        private String content;
        private int game_id;
        private String game_name;
        private String game_sem_name;

        public int getAudited() { return this.audited; }

        public String getBuyer_price() { return this.buyer_price; }

        public String getContent() { return this.content; }

        public int getGame_id() { return this.game_id; }

        public String getGame_name() { return this.game_name; }

        public String getGame_sem_name() { return this.game_sem_name; }

        private String icon;
        private String image;
        private String order_id;
        private int status;
        private String title;

        public String getIcon() { return this.icon; }

        public String getImage() { return this.image; }

        public String getOrder_id() { return this.order_id; }

        public int getStatus()
        {
            return this.status;
        }
        public String getTitle() { return this.title; }

        public void setAudited(int audited)
        {
            this.audited = audited;
        }
        public void setBuyer_price(String buyer_price) { this.buyer_price = buyer_price; }

        public void setContent(String content) { this.content = content; }

        public void setGame_id(int game_id) { this.game_id = game_id; }

        public void setGame_name(String game_name) { this.game_name = game_name; }

        public void setGame_sem_name(String game_sem_name) { this.game_sem_name = game_sem_name; }

        public void setIcon(String icon)
        {
            this.icon = icon;
        }
        public void setImage(String image) { this.image = image; }

        public void setOrder_id(String order_id) { this.order_id = order_id; }

        public void setStatus(int status)
        {
            this.status = status;
        }
        public void setTitle(String title) { this.title = title; }
    }
}
