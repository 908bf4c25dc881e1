/*
 * Keeps a coin amount and a checked state behind getters and setters. The constructors set the
 * coin alone, or the coin and the checked state together.
 */
package com.belvito.common.bean;

public class LiveTimeChargeBean {
    private int mCoin;
    private boolean mChecked;

    public LiveTimeChargeBean() {
    }

    /**
     * Leaves mChecked at false.
     */
    public LiveTimeChargeBean(int coin) {
        mCoin = coin;
    }

    public LiveTimeChargeBean(int coin, boolean checked) {
        mCoin = coin;
        mChecked = checked;
    }

    public int getCoin() {
        return mCoin;
    }

    public void setCoin(int coin) {
        mCoin = coin;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
