package com.quadetia.mobile.tensports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the video named by the extra youtube_video_id on YouTube's embed page.
 */
public class YouTubePlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The embed page needs JavaScript to play the video.
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // Example: id tennisFinal2 loads the page whose path ends in /embed/tennisFinal2.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("youtube_video_id"));
    }
}
