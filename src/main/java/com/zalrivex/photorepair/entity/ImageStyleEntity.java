package com.zalrivex.photorepair.entity;

/** A style offered by StyleDialog: shown name, code sent to the server, sample image. */
public class ImageStyleEntity {
    private String name;
    private String value;
    private int imageRes;

    public ImageStyleEntity(String name, String value, int imageRes) {
        this.name = name;
        this.value = value;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getImageRes() {
        return imageRes;
    }
}
