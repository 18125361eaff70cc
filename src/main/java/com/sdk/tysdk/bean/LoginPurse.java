/*
 * Holds a user's purse figures as floats, plus int type and uid values. The class is final, so it
 * cannot be subclassed.
 */
package com.sdk.tysdk.bean;

import java.io.Serializable;

public final class LoginPurse implements Serializable {

    /**
     * balance : 29000
     * frozen : 0
     * total : 2400000
     * type : 1
     */

    private float balance;
    private float frozen;
    private float total;
    private int type;
    private int uid;
    /**
     * yb is a float like balance, frozen and total. This class does not relate these figures to
     * each other; for example, it never computes balance from total minus frozen.
     */
    private float yb;

    public float getBalance() {
        return balance;
    }

    public float getFrozen() {
        return frozen;
    }

    public float getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public float getYb() {
        return yb;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYb(float yb) {
        this.yb = yb;
    }
}
