/*
 * An immutable number and title, one per help topic, shown by TipsAdapter.
 */
package com.fenvonia.cold_motor.beans;

/**
 * One numbered help topic.
 */
public class TipsBean {
    private final int number;
    private final String title;

    public TipsBean(int number, String title) {
        this.number = number;
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
