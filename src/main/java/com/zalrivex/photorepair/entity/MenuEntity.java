/*
 * Holds one menu's values, set only through the four-argument constructor and read through the
 * getters.
 */
package com.zalrivex.photorepair.entity;

/**
 * One function menu: its function type, background sample image, icon and name.
 */
public class MenuEntity {
    private int functionType;
    private int bgRes;
    private int icon;
    private String name;

    /**
     * Leaves the three ints at 0 and the name null; the class has no setters to fill them later.
     */
    public MenuEntity() {
    }

    public MenuEntity(int functionType, int bgRes, int icon, String name) {
        this.functionType = functionType;
        this.bgRes = bgRes;
        this.icon = icon;
        this.name = name;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getBgRes() {
        return bgRes;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
