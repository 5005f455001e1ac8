package com.stock.marketchallenge.stockmarketchallenge.Model;

/**
 * One video of a category page, every field a string as the server sends it.
 */
public class ModelVideo {

    public String id;
    public String name;
    public String video_url;
    public String date;
    public String thumbnail_img;

    /**
     * Arguments go in field order. Nothing is parsed or checked, so a null is stored as given.
     */
    public ModelVideo(String id, String name, String video_url, String date, String thumbnail_img) {
        this.id = id;
        this.name = name;
        this.video_url = video_url;
        this.date = date;
        this.thumbnail_img = thumbnail_img;
    }
}
