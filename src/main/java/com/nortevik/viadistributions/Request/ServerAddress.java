package com.nortevik.viadistributions.Request;

/**
 * The server addresses written in Vhttp and RackSAuthentication go through here. They stay as
 * written unless the run sets the Java system property sales.server (e.g.
 * -Dsales.server=http://127.0.0.1:8080), which then takes the place of their scheme, host and
 * port; the path is kept.
 */
public class ServerAddress {

    public static String of(String url) {
        String server = System.getProperty("sales.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }
}
