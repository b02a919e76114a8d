/*
 * Runs one HTTP request off the main thread and hands the result to a callback on the UI thread.
 * The caller fills the public fields (method, urlPath, isWebServiceApi, headers, body, callback)
 * and then starts the task. doInBackground builds the URL, sends it to setObjectGet or
 * setObjectPost, and stores the parsed reply in respJSON. Each of those methods also writes
 * statusCode, message, headerRespond and, for a legacy-API GET, the raw text in jsonObjString.
 * onPostExecute passes all of these to callback, including when the request failed and respJSON is
 * null.
 */
package com.nortevik.viadistributions.Request;

import android.os.AsyncTask;
import android.util.Log;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Vhttp extends AsyncTask implements CommonValue {

    private String urlBase = ServerAddress.of("https://api-host.example/API/");
    private String OldUrlApi = ServerAddress.of("https://api-host.example/sqrlws/Getdata.aspx?");
    private HttpClient httpClient = new DefaultHttpClient();
    /**
     * Sent only by setObjectPost, as the UTF-8 bytes of its JSON text; when null, the POST has no
     * body.
     */
    public JSONObject body;
    public String urlPath;
    public String method;
    public ReqCallback callback;
    public int statusCode;
    public boolean isWebServiceApi;
    //DATA
    public JSONObject respJSON;
    /**
     * Raw reply text, set only by a GET with isWebServiceApi true; otherwise it stays "".
     */
    public String jsonObjString= "";
    public Map<String, String> headers = new HashMap<>();
    /**
     * Filled from every response header by name; a repeated header name keeps only its last value.
     */
    public HashMap<String, String> headerRespond = new HashMap<>();

    /**
     * "SUCESS" or "FAIL" as set by the request methods; a ClientProtocolException during a GET
     * leaves it unset.
     */
    public String message;

    @Override
    protected Object doInBackground(Object[] objects) {
        // Android thread priorities run lower-is-higher, so -1 puts this worker just above the
        // default of 0.
        android.os.Process.setThreadPriority(-1);

        // Plain string concatenation with no separator added, so urlPath is appended exactly as
        // given.
        String url = isWebServiceApi ? OldUrlApi + urlPath : urlBase + urlPath;

        Log.i("CONNECTION_VHTTP","URL: "+url);

        // A switch on a null String throws, so method must be set before the task starts. Any
        // value other than "GET" or "POST" leaves respJSON null, but the callback still runs.
        switch (method) {
            case "GET":
                /*CreateObj*/
                respJSON = setObjectGet(url);
                break;
            case "POST":
                /*CreateObj*/
                respJSON = setObjectPost(url);
                break;
        }
        Log.i("CONNECTION_VHTTP","respJSON: "+respJSON);
        return respJSON;
    }

    /**
     * On any failure this returns null with message "FAIL". If execute throws, is stays null and
     * the read below throws; that is caught, so result stays "" and the JSON parse fails.
     */
    public JSONObject setObjectPost(String url) {
        InputStream is = null;
        StringBuilder sb = null;
        String result = "";
        JSONObject jsonObject = null;
        // A local client that shadows the field; the finally block below shuts down this one only.
        HttpClient httpClient = new DefaultHttpClient();

        try {
            HttpPost postRequest = new HttpPost(url);

            //set headers
            for (Map.Entry<String,String> header : headers.entrySet()){
                postRequest.setHeader(header.getKey(), header.getValue());
            }/*foreach*/

            if(body!=null)
            {
                ByteArrayEntity byteArrayEntity = new ByteArrayEntity(body.toString().getBytes("UTF8"));
                postRequest.setEntity(byteArrayEntity);
            }/*if(body!=null)*/


            HttpResponse httpResponse = httpClient.execute(postRequest);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();
            Log.i("JSON","httpResponse: " + httpResponse);

            //Extrae las cabeceras form la respuesta
            for (Header h : httpResponse.getAllHeaders()) {
                headerRespond.put(h.getName(), h.getValue());
                Log.i("VALUETOKEN", "Key : " + h.getName());
            }//for (Header h : httpResponse.getAllHeaders())
            Log.i("VALUETOKEN", "Status : " + httpResponse.getStatusLine()
                    .getStatusCode());
            statusCode = httpResponse.getStatusLine().getStatusCode();

        } /*try*/ catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.i("JSON","UnsupportedEncodingException: "+e.toString());
        } catch (ClientProtocolException e) {
            // Marks a protocol failure with the shared error-token code so the callback can tell
            // it apart from HTTP statuses.
            statusCode = _error_token;//Unauthorized error
            e.printStackTrace();
            Log.i("JSON","ClientProtocolException: "+e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("JSON","IOException: "+e.toString());
        } /*catch (IOException e)*/

        try {
            // POST replies are decoded as UTF-8, as GET replies are.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
            sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, gets a trailing "\n"; the JSON parser ignores
                // that whitespace.
                sb.append(line + "\n");
            }
            Log.i("JSON","httpResponse: " + is);
            is.close();
            result = sb.toString();

        } catch (Exception e) {
            Log.i("Buffer Error", "Error converting result " + e.toString());
        }/*catch (Exception e)*/ finally {
            // Runs even when reading fails, so the connection is released on every path.
            httpClient.getConnectionManager().shutdown();
        }

        // convertimos el string a un objeto JSONObject
        try {
            jsonObject = new JSONObject(result);
            message = "SUCESS";
        } catch (JSONException e) {
            Log.i("JSON Parser", "Error parsing data " + e.toString());
            message = "FAIL";
        }/*catch (JSONException e)*/

        return jsonObject;

    }/*JSONObject setObjectPost(String url)*/

    public JSONObject setObjectGet(String URL)
    {
        HttpGet getRequest = new HttpGet(URL);

        for (Map.Entry<String, String> header : headers.entrySet()) {
            getRequest.setHeader(header.getKey(), header.getValue());
        }/*foreach (Map.Entry<String, String> header : headers.entrySet())*/

        try
        {
            HttpResponse httpResponse = httpClient.execute(getRequest);
            String entityString;
            // Starts empty, so a legacy-API GET returns an empty object and its reply reaches the
            // callback only through jsonObjString.
            JSONObject jsonObject = new JSONObject();
            if (isWebServiceApi)
            {
                if (httpResponse.getEntity() != null) {
                    HttpEntity entity = httpResponse.getEntity();
                    entityString = EntityUtils.toString(entity, "utf-8");
                    // If the reply has no entity, jsonObjString keeps its earlier value.
                    jsonObjString = entityString;
                }/*if (httpResponse.getEntity() != null)*/
            }/*if (isWebServiceApi)*/
            else{
                entityString = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
                // A non-JSON body throws here and jumps to the JSONException handler before
                // statusCode and headers are recorded, so the callback then sees the earlier
                // statusCode.
                jsonObject = new JSONObject(entityString);
            }/*else*/


            Log.i("VALUETOKEN", "Status : " + httpResponse.getStatusLine()
                    .getStatusCode());
            this.statusCode = httpResponse.getStatusLine().getStatusCode();

            //Extrae las cabeceras desde la respuesta
            for (Header h : httpResponse.getAllHeaders()) {
                Log.i("VALUETOKEN", "Key : " + h.getName());
                headerRespond.put(h.getName(), h.getValue());
                Log.i("lastSync", "Status : " + httpResponse.getStatusLine()
                        .getStatusCode());

                // The server date is kept only from a 200 or 201 reply, so an error reply never
                // overwrites AppMrg.serverResponseDate.
                if (statusCode == 201 || statusCode == 200) {
                    if (h.getName().equals("ServerResponseDate")) {
                        AppMrg.serverResponseDate = h.getValue();
                    }
                }/*if (statusCode == 201 || statusCode == 200)*/

            }/*for (Header h : httpResponse.getAllHeaders())*/
            message = "SUCESS";
            return jsonObject;
        }/*try*/
        catch (JSONException e) {
            e.printStackTrace();
            message = "FAIL";
            Log.i("CONNECTION","JSONException error: "+e);
        }/*catch (JSONException e)*/
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
            Log.i("CONNECTION_LHTTP","ClientProtocolException error: "+e);
            statusCode = _error_token;
        }/*catch (ClientProtocolException e)*/
        catch (IOException e)
        {
            e.printStackTrace();
            Log.i("CONNECTION","IOException error: "+e);
            message = "FAIL";
        }/*catch (IOException e)*/
        finally {
            // Shuts down the shared field client, the one setObjectGet uses.
            httpClient.getConnectionManager().shutdown();
        }


        return null;
    }/*public JSONObject setObjectGet(String URL)*/

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Runs on the UI thread; callback must be non-null, and the shared fields are read rather
        // than the value o.
        callback.didRequestModuleFinished(message,headerRespond,respJSON,statusCode,jsonObjString);

    }/*protected void onPostExecute(Object o)*/


}
