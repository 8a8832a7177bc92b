package com.fenvonia.cold_motor.beans;

/**
 * One controller parameter, numbered by id as PN-xx. The value starts empty and is filled from
 * the status frames; check tells whether an entered value must lie between min and max.
 */
public class DeviceDataBean {
    private final String name;
    private final String tips;
    private final double max;
    private final double min;
    private final boolean check;
    private String value = "";

    public DeviceDataBean(int id, String name, String tips, double max, double min) {
        this(id, name, tips, max, min, true);
    }

    public DeviceDataBean(int id, String name, String tips, double max, double min, boolean check) {
        this.name = name;
        this.tips = tips;
        this.max = max;
        this.min = min;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public boolean isCheck() {
        return check;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
