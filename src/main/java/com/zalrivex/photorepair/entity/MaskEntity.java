package com.zalrivex.photorepair.entity;

/** A mask choice of the type-10 options: its type (sent to the server) and its image. */
public class MaskEntity {
    private int type;
    private int res;

    public MaskEntity(int type, int res) {
        this.type = type;
        this.res = res;
    }

    public int getType() {
        return type;
    }

    public int getRes() {
        return res;
    }
}
