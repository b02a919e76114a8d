// A stand-in for the company's server (sign-in, the OData lists, orders, the old order-history
// web service) and for the cloud file store that holds the catalogue images: neither can be had
// here. It serves what the app calls from its own data file, data.json next to this class, and
// keeps the orders posted to it while it runs. It runs on HttpCore's small server (the app's own
// HTTP library), since the JDK's one rewrites header names and the app reads "ServerResponseDate"
// by its exact case.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.bootstrap.HttpServer;
import org.apache.http.impl.bootstrap.ServerBootstrap;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Server {

    /** Where the file store's objects live; X-Storage-Url points here. */
    private static final String STORE = "/v1/files";
    private static final String[] HISTORY_HEADER = {"orderTypeId", "accountId", "contactId", "distributorId",
            "companyName", "contactName", "billTo", "shipTo", "totalAmount", "orderReqDate", "shipDate", "insertDateTime"};
    private static final String[] HISTORY_DETAIL = {"itemLineNumber", "code", "upcCode", "name", "itemId", "qty",
            "unitPrice", "origPrice", "packSize"};

    private final HttpServer http;
    private final JSONObject data;
    private final String tenantId;
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> fileTokens = new ConcurrentHashMap<>();
    private final List<JSONObject> orders = new CopyOnWriteArrayList<>();
    private final List<JSONObject> posted = new CopyOnWriteArrayList<>();
    private final AtomicInteger lastOrderId = new AtomicInteger();
    /** The status an order post is answered with; another than 201 refuses the order. */
    public volatile int orderStatus = 201;

    public static void main(String[] args) throws Exception {
        System.out.println("Server stand-in at " + start(Integer.parseInt(args[0])).getAddress());
    }

    /** Starts on 127.0.0.1 at port, or at a free port for 0. */
    public static Server start(int port) throws Exception {
        return new Server(port);
    }

    private Server(int port) throws Exception {
        try (InputStream in = Server.class.getResourceAsStream("data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        tenantId = data.getString("tenantId");
        JSONObject defaults = data.getJSONObject("defaults");
        for (String table : new String[] {"item", "cFileImg", "account"}) {
            withDefaults(data.getJSONArray(table), defaults.getJSONObject(table));
        }
        for (JSONObject user : list(data.getJSONArray("users"))) {
            withDefaults(user.getJSONArray("config"), defaults.getJSONObject("config"));
        }
        for (JSONObject order : list(data.getJSONArray("order"))) {
            orders.add(order);
            lastOrderId.set(Math.max(lastOrderId.get(), order.getInt("orderId")));
        }
        http = ServerBootstrap.bootstrap().setLocalAddress(InetAddress.getLoopbackAddress()).setListenerPort(port)
                .registerHandler("*", this::handle).create();
        http.start();
    }

    public int getPort() {
        return http.getLocalPort();
    }

    /** The address to give the app's sales.server property, e.g. http://127.0.0.1:8080. */
    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.shutdown(0, TimeUnit.SECONDS);
    }

    /** The orders posted since the start, as sent (header with its "detail" lines) plus the orderId given. */
    public List<JSONObject> postedOrders() {
        return new ArrayList<>(posted);
    }

    private void handle(HttpRequest in, HttpResponse out, HttpContext context) {
        try {
            String[] uri = in.getRequestLine().getUri().split("\\?", 2);
            // Vhttp joins its base, which ends in "/", to paths that start with "/".
            String path = uri[0].replaceAll("/{2,}", "/");
            Map<String, String> query = query(uri.length > 1 ? uri[1] : null);
            boolean get = in.getRequestLine().getMethod().equals("GET");
            if (!get && path.equals("/API/api/Login")) {
                login(in, out);
            } else if (!get && path.equals("/API/odata/v1/order")) {
                order(in, out);
            } else if (get && path.startsWith("/API/odata/v1/")) {
                page(in, out, path.substring("/API/odata/v1/".length()), query);
            } else if (get && path.equals("/sqrlws/Getdata.aspx")) {
                history(out, query);
            } else if (get && path.equals("/v1.0")) {
                fileStoreAuth(in, out);
            } else if (get && path.startsWith(STORE + "/")) {
                file(in, out, path.substring(STORE.length() + 1).split("/"));
            } else {
                send(out, 404, error("No such resource: " + path));
            }
        } catch (Exception e) {
            send(out, 500, error(e.toString()));
        }
    }

    private void login(HttpRequest in, HttpResponse out) throws Exception {
        JSONObject body = new JSONObject(read(in));
        JSONObject user = null;
        for (JSONObject u : list(data.getJSONArray("users"))) {
            if (u.getString("user").equals(body.optString("user")) && u.getString("password").equals(body.optString("password"))) {
                user = u;
            }
        }
        if (user == null) {
            send(out, 401, error("Wrong user or password"));
            return;
        }
        String expires = OffsetDateTime.now().plusDays(1).truncatedTo(ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"));
        JSONObject claims = new JSONObject().put("expriresOn", expires).put("tenantId", tenantId)
                .put("userId", user.getInt("userId")).put("installationId", body.optString("installationId"));
        String token = Base64.getEncoder().encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        tokens.put(token, user);
        send(out, 200, new JSONObject().put("token", token));
    }

    /** The user whose token came as "Authorization: basic <token>", or null. */
    private JSONObject signedIn(HttpRequest in) {
        String auth = header(in, "Authorization");
        return auth != null && auth.startsWith("basic ") ? tokens.get(auth.substring(6)) : null;
    }

    private void page(HttpRequest in, HttpResponse out, String table, Map<String, String> query) throws Exception {
        JSONObject user = signedIn(in);
        if (user == null) {
            send(out, 401, error("Token missing or not valid"));
            return;
        }
        JSONArray rows = table.equals("config") ? user.getJSONArray("config")
                : table.equals("item") || table.equals("cFileImg") || table.equals("account") ? data.getJSONArray(table) : null;
        if (rows == null) {
            send(out, 404, error("No such list: " + table));
            return;
        }
        SimpleDateFormat headerDate = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        headerDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        String startDate = header(in, "StartDate");
        Instant since;
        try {
            since = startDate == null ? Instant.MIN : headerDate.parse(startDate).toInstant();
        } catch (ParseException e) {
            send(out, 400, error("StartDate is not a date: " + startDate));
            return;
        }
        List<JSONObject> changed = new ArrayList<>();
        for (JSONObject row : list(rows)) {
            if (Instant.parse(row.getString("modifyDateTime")).isAfter(since)) {
                changed.add(row);
            }
        }
        int skip = Math.min(changed.size(), Integer.parseInt(query.getOrDefault("$skip", "0")));
        int top = Integer.parseInt(query.getOrDefault("$top", String.valueOf(changed.size())));
        JSONArray value = new JSONArray(changed.subList(skip, Math.min(changed.size(), skip + top)));
        out.setHeader("ServerResponseDate", headerDate.format(new Date()));
        send(out, 200, new JSONObject().put("@odata.count", changed.size()).put("value", value));
    }

    private void order(HttpRequest in, HttpResponse out) throws Exception {
        if (signedIn(in) == null) {
            send(out, 401, error("Token missing or not valid"));
            return;
        }
        if (orderStatus != 201) {
            send(out, orderStatus, error("Order refused"));
            return;
        }
        JSONObject order = new JSONObject(read(in));
        int orderId = lastOrderId.incrementAndGet();
        order.put("orderId", orderId);
        orders.add(order);
        posted.add(order);
        send(out, 201, new JSONObject().put("orderId", orderId).put("orderReqId", order.get("orderReqId")));
    }

    /** The old web service: the account's orders as "HEADERS^|LINES", the account first in params. */
    private void history(HttpResponse out, Map<String, String> query) throws Exception {
        boolean known = false;
        for (JSONObject u : list(data.getJSONArray("users"))) {
            known |= u.getString("user").equals(query.get("id")) && u.getString("password").equals(query.get("pw"));
        }
        if (!known || !("SQRL_" + tenantId).equals(query.get("db"))) {
            send(out, 401, error("Wrong id, pw or db"));
            return;
        }
        if (!"wpi_getCustomerHistory".equals(query.get("table")) || query.get("params") == null) {
            send(out, 404, error("No such table or no params"));
            return;
        }
        String account = query.get("params").split("\\|")[0];
        JSONArray headers = new JSONArray();
        JSONArray lines = new JSONArray();
        for (JSONObject order : orders) {
            if (String.valueOf(order.opt("accountId")).equals(account)) {
                headers.put(pick(order, HISTORY_HEADER).put("orderReqId", order.get("orderId")));
                for (JSONObject line : list(order.getJSONArray("detail"))) {
                    lines.put(pick(line, HISTORY_DETAIL).put("orderReqId", order.get("orderId")));
                }
            }
        }
        send(out, 200, resultSet(headers) + "^|" + resultSet(lines));
    }

    private void fileStoreAuth(HttpRequest in, HttpResponse out) throws Exception {
        String user = header(in, "X-Auth-User");
        String key = header(in, "X-Auth-Key");
        for (JSONObject u : list(data.getJSONArray("users"))) {
            if (config(u, "rackSpaceApi").equals(user) && config(u, "rackSpaceApiKey").equals(key)) {
                String token = UUID.randomUUID().toString();
                fileTokens.put(token, true);
                out.setHeader("X-Storage-Url", getAddress() + STORE);
                out.setHeader("X-Auth-Token", token);
                out.setHeader("X-Cdn-Management-Url", getAddress() + "/cdn");
                out.setStatusCode(204);
                return;
            }
        }
        send(out, 401, error("Wrong X-Auth-User or X-Auth-Key"));
    }

    /** <container>/Catalog/<itemId>/<file>: the container is the tenant's. */
    private void file(HttpRequest in, HttpResponse out, String[] parts) throws Exception {
        String token = header(in, "X-Auth-Token");
        if (token == null || !fileTokens.containsKey(token)) {
            send(out, 401, error("X-Auth-Token missing or not valid"));
            return;
        }
        if (parts.length == 4 && parts[0].equals(tenantId) && parts[1].equals("Catalog")) {
            for (JSONObject f : list(data.getJSONArray("cFileImg"))) {
                if (String.valueOf(f.getInt("cItemId")).equals(parts[2]) && f.getString("nameFile").equals(parts[3])) {
                    // A file store gives back the object as uploaded; this one draws a one-colour
                    // square from the row's colour instead.
                    send(out, 200, png(Integer.parseInt(f.getString("colour").substring(1), 16), 120));
                    return;
                }
            }
        }
        send(out, 404, error("No such object"));
    }

    private static String config(JSONObject user, String name) throws Exception {
        for (JSONObject row : list(user.getJSONArray("config"))) {
            if (row.getString("name").equals(name)) {
                return row.getString("value");
            }
        }
        return "";
    }

    private static JSONObject pick(JSONObject from, String[] keys) throws Exception {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            to.put(key, from.has(key) ? from.get(key) : JSONObject.NULL);
        }
        return to;
    }

    private static String resultSet(JSONArray rows) throws Exception {
        return new JSONObject().put("ResultSet", new JSONObject().put("Result", rows)).toString();
    }

    private static void withDefaults(JSONArray rows, JSONObject defaults) throws Exception {
        for (JSONObject row : list(rows)) {
            for (Iterator<String> keys = defaults.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!row.has(key)) {
                    row.put(key, defaults.get(key));
                }
            }
        }
    }

    private static List<JSONObject> list(JSONArray array) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
        return rows;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String header(HttpRequest in, String name) {
        Header header = in.getFirstHeader(name);
        return header == null ? null : header.getValue();
    }

    private static String read(HttpRequest in) throws IOException {
        return in instanceof HttpEntityEnclosingRequest
                ? EntityUtils.toString(((HttpEntityEnclosingRequest) in).getEntity(), StandardCharsets.UTF_8) : "";
    }

    private static JSONObject error(String message) {
        return new JSONObject(Map.of("error", message));
    }

    /** Sends a JSON object, other text, or PNG bytes. */
    private static void send(HttpResponse out, int status, Object body) {
        boolean image = body instanceof byte[];
        out.setStatusCode(status);
        out.setEntity(new ByteArrayEntity(image ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8),
                image ? ContentType.create("image/png") : body instanceof JSONObject ? ContentType.APPLICATION_JSON
                        : ContentType.create("text/plain", StandardCharsets.UTF_8)));
    }

    /** A square PNG of one colour (0xRRGGBB), size pixels a side. */
    private static byte[] png(int rgb, int size) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflate.write(0); // no filter on this row
                for (int x = 0; x < size; x++) {
                    deflate.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] content) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        png.writeBytes(ByteBuffer.allocate(4).putInt(content.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(content);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
