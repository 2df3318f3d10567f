/*
 * Fetches one JSON array on a background thread and hands it to the screen that asked.
 * doInBackground appends the given path to server_url and parses the response with Gson into the
 * array type given at construction. onPostExecute, back on the main thread, either passes the
 * items to the listener as a list or shows a toast.
 */
package com.quadetia.mobile.tensports;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a JSON array from the content server (server_url) off the main thread and hands it to the
 * listener; when that fails it shows the load_failed message instead.
 */
public class ServerLoader<T> extends AsyncTask<String, Void, T[]> {
    public interface Listener<T> {
        void onLoaded(List<T> items);
    }

    Context context;
    Class<T[]> type;
    Listener<T> listener;

    public ServerLoader(Context context, Class<T[]> type, Listener<T> listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected T[] doInBackground(String... path) {
        try {
            URL url = new URL(context.getString(R.string.server_url) + path[0]);
            try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                return new Gson().fromJson(reader, type);
            }
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(T[] items) {
        // On failure the listener is not called, so the screen keeps its grid without an adapter.
        if (items == null)
            Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show();
        else
            listener.onLoaded(Arrays.asList(items));
    }
}
