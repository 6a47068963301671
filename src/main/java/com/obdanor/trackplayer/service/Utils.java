/*
 * Serializes a list of tracks into a JSON array string, one object per track in list order, with
 * its five fields under fixed keys.
 */
package com.obdanor.trackplayer.service;

import com.obdanor.trackplayer.service.models.Track;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Utils {

    public static String toJsonArrayString(List<Track> tracks) {
        JSONArray array = new JSONArray();
        try {
            for (Track track : tracks) {
                array.put(new JSONObject()
                        .put("videoId", track.videoId)
                        .put("title", track.title)
                        .put("author", track.author)
                        .put("duration", track.duration)
                        .put("thumbnail", track.thumbnail));
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and callers need no handler.
            throw new IllegalStateException(e);
        }
        // An empty list gives "[]".
        return array.toString();
    }
}
