/*
 * Downloads one image with an HTTP GET that carries the stored auth token, decodes it to a Bitmap
 * in the background, and on success hands it to Save along with the file name and item id. The
 * caller must set nameImage, cItemId and mContext before execute, because onPostExecute reads
 * them. Any network, protocol or decode failure gives null, and then nothing is saved.
 */
package com.nortevik.viadistributions.Request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Utils.Save;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class LoadImage extends AsyncTask<String, Void, Bitmap> {

    public String nameImage;
    public Integer cItemId;
    public Context mContext;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Log.i("Setting", "Entra en doInBackground");
        // Only the first argument is used as the URL; any extra arguments are ignored.
        return downloadImage(params[0]);

    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        Log.i("Setting", "result: " + result);

        // A null bitmap, from any failure path in downloadImage, skips saving without any other
        // signal.
        if (result != null) {
            Save clsSave = new Save();
            clsSave.nameOfFile = nameImage;
            clsSave.cItemId = cItemId;
            clsSave.SaveImage(mContext, result);
        }
    }

    private Bitmap downloadImage(String imageHttpAddress) {

        Log.i("Setting", "imageHttpAddress: " + imageHttpAddress);
        BasicHttpParams params = new BasicHttpParams();
        String encoding = "UTF-8";
        HttpProtocolParams.setContentCharset(params, encoding);
        HttpProtocolParams.setHttpElementCharset(params, encoding);
        HttpGet httpGet = new HttpGet(imageHttpAddress);
        // The token is the one RackSAuthentication.authenticate stores, so this header holds a
        // usable token only after authentication has succeeded.
        httpGet.setHeader("X-Auth-Token", AppMrg.rackSpaceToken);
        httpGet.setHeader("Content-Type", "application/json");
        Log.i("rackspace", String.format("%s %s", httpGet.getMethod(), httpGet.getURI()));

        HttpResponse response = null;
        InputStream instream = null;
        try {
            DefaultHttpClient httpclient = new DefaultHttpClient(params);

            response = httpclient.execute(httpGet);
            Log.i("rackspace", String.format("%s%n", response.getStatusLine().toString()));
            Log.i("rackspace", "jsonResp: " + response.getEntity().getContentType());

            // Is our response empty?
            HttpEntity entity = response.getEntity();
            // A response with no body ends in null rather than an exception.
            if (entity == null) {
                return null;
            }

            // Get content
            try {
                instream = entity.getContent();

                // decodeStream returns null when the bytes are not a decodable image, so an error
                // reply whose body is text also ends in null, since the status code is not
                // checked.
                return BitmapFactory.decodeStream(instream);

            } finally {
                // The finally block runs even after the return above: it closes the stream and
                // consumes the entity before the bitmap leaves the method.
                if (instream != null) {
                    instream.close();
                }
                entity.consumeContent();
            }

            } catch (ClientProtocolException e) {
                // Protocol and I/O errors are only printed; control then falls through to the
                // final null.
                e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
