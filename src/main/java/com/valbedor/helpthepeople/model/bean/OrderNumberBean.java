/*
 * Holds five order counts, one per state from waiting payment to waiting refund; each is an int,
 * so it is 0 when never set.
 */
package com.valbedor.helpthepeople.model.bean;

public class OrderNumberBean {
    private int waitPay;
    private int waitSend;
    private int waitReceive;
    private int waitComment;
    private int waitRefund;

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitSend() {
        return waitSend;
    }

    public int getWaitReceive() {
        return waitReceive;
    }

    public int getWaitComment() {
        return waitComment;
    }

    public int getWaitRefund() {
        return waitRefund;
    }
}
