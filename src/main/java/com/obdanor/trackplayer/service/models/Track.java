/*
 * Immutable record of one track: its id, title, author, duration and thumbnail, all set once by
 * the constructor.
 */
package com.obdanor.trackplayer.service.models;

public class Track {

    public final String videoId;
    public final String title;
    public final String author;
    /**
     * Written as a JSON number by Utils.
     */
    public final int duration;
    public final String thumbnail;

    public Track(String videoId, String title, String author, int duration, String thumbnail) {
        this.videoId = videoId;
        this.title = title;
        this.author = author;
        this.duration = duration;
        this.thumbnail = thumbnail;
    }
}
