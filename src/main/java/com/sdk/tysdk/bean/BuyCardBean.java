/*
 * Groups what a card purchase reads: the user's balance, a first-purchase flag, the available
 * cards and the payment types. Card entries carry each card's price, duration and coin amounts.
 * Only isFirestBuy derives a value; everything else is stored and returned as given.
 */
package com.sdk.tysdk.bean;

import java.util.List;

/**
 * 购买尊卡数据bean
 */
public class BuyCardBean {

    private double balance; //用户霸王币
    private int first; //第一次购买月卡
    private List<Card> cardList;    //卡
    private List<PayType> payWayList; //支付方式集合

    public double getBalance() {
        return balance;
    }

    public List<Card> getCardList() {
        return cardList;
    }

    public int getFirst() {
        return first;
    }

    public List<PayType> getPayWayList() {
        return payWayList;
    }

    /**
     * 第一次购买
     */
    public boolean isFirestBuy() {
        // True only when first equals 1. A value of 0, 2 or anything else, including the default 0
        // of a fresh instance, reads as not first.
        return first == 1;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCardList(List<Card> cardList) {
        this.cardList = cardList;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setPayWayList(List<PayType> payWayList) {
        this.payWayList = payWayList;
    }

    /**
     * Card.first is separate from the outer first field, and isFirestBuy looks only at the outer
     * one.
     */
    public static class Card {
        private float amount; //尊卡提示面额 省
        private int days; //尊卡天数
        private int first; //第一次
        private int id; //尊卡id
        private int income; //获得霸王币
        private String name; //尊卡名字
        private int present; //每天赠送霸王币
        private int tyb;    //日登录赠送霸王币
        private float value; //尊卡面额

        public float getAmount() {
            return amount;
        }

        public int getDays() {
            return days;
        }

        public int getFirst() {
            return first;
        }

        public int getId() {
            return id;
        }

        public int getIncome() {
            return income;
        }

        public String getName() {
            return name;
        }

        public int getPresent() {
            return present;
        }

        public int getTyb() {
            return tyb;
        }

        public float getValue() {
            return value;
        }

        /**
         * amount is a float but this setter takes an int, so values set here are whole numbers;
         * for example, setAmount(15) stores 15.0. Int-to-float widening is exact only up to
         * 16,777,216.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public void setTyb(int tyb) {
            this.tyb = tyb;
        }

        /**
         * Uses the same int-to-float widening as setAmount, so setValue(30) stores 30.0.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
}
