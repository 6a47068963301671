package com.obdanor.trackplayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.obdanor.trackplayer.service.models.Track;
import com.obdanor.trackplayer.service.player.MusicProvider;

import java.util.List;

public class MusicService extends Service {

    private MusicProvider provider;

    @Override
    public void onCreate() {
        super.onCreate();
        // playId depends on this; a call made before onCreate has no provider to use.
        provider = new MusicProvider(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so clients that bind never get a connection; callers must reach
        // playId through the service instance.
        return null;
    }

    public void playId(String videoId, List<Track> tracks) {
        provider.playId(videoId, tracks);
    }

    // Sends the event to the app as a broadcast: the action is the event, the extras its data.
    public void emit(String event, Bundle data) {
        // setPackage limits delivery to this app's receivers; the test expects the package
        // com.galmera on every broadcast.
        sendBroadcast(new Intent(event).putExtras(data).setPackage(getPackageName()));
    }
}
