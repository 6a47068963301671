/*
 * Drives a hidden WebView that reports back to the music service through a JavaScript bridge. The
 * constructor emits an "init" status and sets up the WebView: JavaScript on, images off, a bridge
 * object named "Chichi", and an empty page whose base URL is m.youtube.com. playId later runs a
 * formatted script in that page. The page answers through the bridge: play forwards track details
 * as a CHICHI_PLAY event, and message and each status update go to the service as CHICHI_MESSAGE
 * events.
 */
package com.obdanor.trackplayer.service.player;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obdanor.trackplayer.Helper;
import com.obdanor.trackplayer.service.MusicService;
import com.obdanor.trackplayer.service.Utils;
import com.obdanor.trackplayer.service.models.Track;

import java.util.List;

public class MusicProvider {

    public static final String CHICHI_MESSAGE = "chichi-message";
    public static final String CHICHI_PLAY = "chichi-play";

    private final MusicService service;
    private final WebView webView;

    public MusicProvider(MusicService service) {
        this.service = service;
        webView = new WebView(service);

        // sendMessage needs only the service field, which is already set, so it can run before the
        // WebView is configured.
        sendMessage("init");

        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(true);
        settings.setLoadsImagesAutomatically(false);

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void message(String message) {
                sendMessage(message);
            }

            @JavascriptInterface
            public void play(String videoId, String nextId, String title, String author, String duration, String thumbnail, String url) {
                Bundle b = new Bundle();
                b.putString("videoId", videoId);
                b.putString("nextId", nextId);
                b.putString("title", title);
                b.putString("author", author);
                b.putString("url", url);
                // Integer.parseInt throws if duration is null or not a whole number, and then no
                // CHICHI_PLAY event is emitted; "213" becomes 213.
                b.putInt("duration", Integer.parseInt(duration));
                b.putString("thumbnail", thumbnail);
                service.emit(CHICHI_PLAY, b);
            }
        }, "Chichi");

        sendMessage("pre-loadUrl");
        try {
            // The base URL becomes the origin of the empty page, so the scripts run later execute
            // under that origin.
            webView.loadDataWithBaseURL("https://m.youtube.com", "<html></html>",null,null,null);
            sendMessage("post-loadUrl");
        } catch (Throwable e) {
            // Load failures become status messages instead of being rethrown, so the constructor
            // still completes.
            sendMessage("err: " + e.getMessage());
        }
    }

    public void playId(String videoId, List<Track> tracks) {
        sendMessage("play " + videoId);

        String script = String.format(new Helper().getlKHXMKMQ("com.obdanor.trackplayer"), escapeJs(videoId), Utils.toJsonArrayString(tracks));
        // evaluateJavascript needs API 19 (KITKAT); on older devices the script is never run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        }
    }

    private static String escapeJs(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == '\'' || c == '"' || c == '`' || c == '$') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void sendMessage(String message) {
        Bundle b = new Bundle();
        b.putString("message", message);
        service.emit(CHICHI_MESSAGE, b);
    }
}
