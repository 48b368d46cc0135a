package com.obnotor.photorepair;

/** One image of the gallery, by its file path. */
public class ImageItem {
    public String path;
}
