/*
 * Stand-in for the app's REST backend (the host behind NetworkModule's BASE_URL), which can't run here.
 * An HTTP server on 127.0.0.1 that answers the POST endpoints of data/network/PulseGPSServices.kt from
 * state that earlier requests created (users by phone, OTPs issued, vehicles, zones, assignments,
 * shares, settings). What a GPS device would send enters through report(...); the 5-digit OTP it
 * "texts" is read through lastOtp(...). Replies use the JSON keys of the app's models (result.code 1 =
 * success, 0 = failure with msg).
 * Dates: vehicle/alert/share/point times "yyyy-MM-dd'T'HH:mm:ss", trip times "dd-MMM-yyyy HH:mm",
 * graph days "dd MMM yyyy", all in the JVM's default time zone.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class BackendStandIn {

    static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";
    static final String TRIP = "dd-MMM-yyyy HH:mm";
    static final String DAY = "dd MMM yyyy";
    /** A vehicle that sent nothing for this long shows as offline ("OF"). */
    static final long OFFLINE_AFTER_MS = 24L * 3600_000L;
    static final int TRIP_DAYS_PER_PAGE = 10;
    /** Notification (alert) types per vehicle: id, name and the alert keys they switch. */
    static final String[][] NOTIFICATIONS = {
            {"1", "Ignition on", "ACCOn"}, {"2", "Ignition off", "ACCOF"}, {"3", "Overspeed", "OverSpeed"},
            {"4", "Zone arrive", "GeoFenceIn"}, {"5", "Zone leave", "GeoFenceOut"},
            {"6", "Engine cut / restore", "FCutSuccess", "FCutRestore"}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();        // "cc:mobile" -> pending code
    private final Map<String, String> lastOtps = new HashMap<>();    // mobile -> last code texted
    private final Map<String, String> voiceMails = new HashMap<>();  // email -> verification link
    private final Map<String, String[]> voiceCodes = new HashMap<>(); // code in the link -> {userId, email}
    private final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    private final Map<Integer, Zone> zones = new LinkedHashMap<>();
    private final List<Alert> alerts = new ArrayList<>();
    private int nextUser = 1, nextVehicle = 1, nextZone = 1, nextAlert = 1;

    static final class User {
        int id; String cc, mobile, first = "", last = "", email = "", lang = "en";
        String voiceEmail = ""; boolean voiceVerified; int alertsSeen;
        final Set<Integer> favourites = new HashSet<>();
        String name() { return (first + " " + last).trim(); }
    }

    static final class Share { int userId; boolean allowFuelCut; long time; }

    static final class Point {
        final double lat, lng, speed; final boolean ign; final long t;
        Point(double lat, double lng, double speed, boolean ign, long t) {
            this.lat = lat; this.lng = lng; this.speed = speed; this.ign = ign; this.t = t;
        }
    }

    static final class Trip {
        Point start, end; double km, maxSpeed, speedSum; int speedCount, overspeeds; long idleMs;
    }

    static final class Vehicle {
        int id; String imei; Integer owner; long added;
        String name = "", vehicleNo = "", driver = "", shortName = "", fuelType = "";
        int icon = 1, speedLimit, fuelPrice, cityMileage, highwayMileage; double odo; boolean fuelCut;
        final Map<Integer, Boolean> notifications = new TreeMap<>();
        final Map<Integer, Share> shares = new LinkedHashMap<>();
        final List<Point> points = new ArrayList<>();
        final List<Trip> trips = new ArrayList<>();
        Trip open;
        Point last() { return points.isEmpty() ? null : points.get(points.size() - 1); }
    }

    static final class Zone {
        int id, owner; String name, address, lat, lng, radius, zoom, icon;
        final Map<Integer, boolean[]> devices = new LinkedHashMap<>(); // deviceId -> {onArrive, onLeave}
        boolean contains(Point p) {
            return p != null && km(p.lat, p.lng, Double.parseDouble(lat), Double.parseDouble(lng)) * 1000
                    <= Double.parseDouble(radius);
        }
    }

    static final class Alert {
        int seq, deviceId, mileage, speed; String deviceName, text, key; double lat, lng; boolean ign; long t;
    }

    /** A failed request: answered with result code 0 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    // ---------------------------------------------------------------- server

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            try { serve(ex); } finally { ex.close(); }
        });
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** e.g. http://127.0.0.1:41234/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/api/") ? path.substring(5) : "";
        String reply = null, type = "application/json; charset=utf-8";
        if ("GET".equals(ex.getRequestMethod()) && name.equals("privacy")) {
            reply = privacyPage();
            type = "text/html; charset=utf-8";
        } else if ("GET".equals(ex.getRequestMethod()) && name.equals("verifyVoiceEmail")) {
            reply = verifyVoiceEmail(ex.getRequestURI().getQuery());
            type = "text/plain; charset=utf-8";
        } else if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = call(name, body);
        }
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Answers one endpoint (a path below /api/) in process; null when there is no such endpoint. */
    public synchronized String call(String endpoint, String jsonBody) {
        JsonObject reply;
        try {
            JsonElement parsed = JsonParser.parseString(jsonBody == null ? "" : jsonBody);
            if (!parsed.isJsonObject()) throw new Fail("Invalid request");
            reply = answer(endpoint, parsed.getAsJsonObject());
            if (reply == null) return null;
        } catch (Fail f) {
            reply = obj("result", result(0, f.getMessage()));
        } catch (NumberFormatException | IllegalStateException | com.google.gson.JsonParseException e) {
            reply = obj("result", result(0, "Invalid request"));
        }
        return gson.toJson(reply);
    }

    // ---------------------------------------------------------------- for runs and tests (the device's side)

    /** The last OTP "texted" to this mobile number (digits as the app sends them), or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtps.get(digits(mobile));
    }

    /** The verification link "mailed" by enableVoiceAI to this address (opened with GET), or null. */
    public synchronized String lastVoiceMailLink(String email) {
        return voiceMails.get(email);
    }

    /**
     * What the GPS device with this IMEI reports: position, speed, ignition at a time (epoch ms,
     * reports in time order). Updates the vehicle's status, trips and track, and raises alerts.
     */
    public synchronized void report(String imei, double lat, double lng, double speedKmh, boolean ignition,
                                    long timeMillis) {
        Vehicle v = byImei(imei);
        if (v == null) v = newVehicle(imei);
        Point prev = v.last(), p = new Point(lat, lng, Math.max(0, speedKmh), ignition, timeMillis);
        if (prev == null ? p.ign : prev.ign != p.ign)
            raise(v, p, p.ign ? "ACCOn" : "ACCOF", p.ign ? "Ignition on" : "Ignition off");
        boolean overStart = v.speedLimit > 0 && p.speed > v.speedLimit && (prev == null || prev.speed <= v.speedLimit);
        if (overStart)
            raise(v, p, "OverSpeed", "Overspeed " + Math.round(p.speed) + " km/h (limit " + v.speedLimit + " km/h)");
        for (Zone z : zones.values()) {
            boolean[] f = z.devices.get(v.id);
            if (f == null || prev == null) continue;
            boolean was = z.contains(prev), is = z.contains(p);
            if (!was && is && f[0]) raise(v, p, "GeoFenceIn", "Arrived at " + z.name);
            if (was && !is && f[1]) raise(v, p, "GeoFenceOut", "Left " + z.name);
        }
        if (prev != null && (prev.ign || p.ign)) v.odo += km(prev, p);
        if (v.open == null && p.ign) {
            v.open = new Trip();
            v.open.start = p;
        } else if (v.open != null) {
            v.open.km += km(prev, p);
            if (prev.ign && prev.speed == 0) v.open.idleMs += p.t - prev.t;
        }
        if (v.open != null) {
            v.open.maxSpeed = Math.max(v.open.maxSpeed, p.speed);
            if (p.speed > 0) { v.open.speedSum += p.speed; v.open.speedCount++; }
            if (overStart) v.open.overspeeds++;
            if (!p.ign) { v.open.end = p; v.trips.add(v.open); v.open = null; }
        }
        v.points.add(p);
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject answer(String endpoint, JsonObject q) {
        switch (endpoint) {
            case "sendOtp": {
                User u = byPhone(need(q, "countryCode"), need(q, "mobileNo"));
                if (u == null) return ok("User is not registered", "userExists", false);
                text(u);
                return ok("OTP sent to +" + u.cc + " " + u.mobile, "userExists", true);
            }
            case "register": {
                String cc = digits(need(q, "countryCode")), mobile = digits(need(q, "mobileNo"));
                if (byPhone(cc, mobile) != null) throw new Fail("Mobile number is already registered");
                User u = new User();
                u.id = nextUser++; u.cc = cc; u.mobile = mobile;
                u.first = need(q, "firstName"); u.last = opt(q, "", "lastName"); u.email = opt(q, "", "email");
                u.lang = opt(q, "en", "lang");
                users.put(u.id, u);
                return ok("OTP sent to +" + cc + " " + mobile, "otp", text(u));
            }
            case "verifyOtp": {
                User u = byPhone(need(q, "countryCode"), need(q, "mobileNo"));
                if (u == null) throw new Fail("User is not registered");
                String key = u.cc + ":" + u.mobile, otp = need(q, "otp").trim();
                if (!otp.equals(otps.get(key))) throw new Fail("Invalid OTP");
                otps.remove(key);
                u.lang = opt(q, u.lang, "lang");
                return ok("Login successful", "userDetails", obj("userId", u.id, "firstName", u.first,
                        "lastName", u.last, "email", u.email, "mobileNo", u.mobile, "countryCode", u.cc));
            }
            case "getUserSetting": {
                User u = user(q);
                return ok("Success", "email", SUPPORT_EMAIL, "phone", SUPPORT_PHONE, "privacyPolicy",
                        baseUrl() + "privacy", "currency", currency(u.cc), "logo", "", "userName", u.name(),
                        "countryCode", u.cc, "firstName", u.first, "lastName", u.last);
            }
            case "getPrivacyPolicy":
                user(q);
                return ok("Success", "email", SUPPORT_EMAIL, "phone", SUPPORT_PHONE,
                        "privacyPolicy", baseUrl() + "privacy");
            case "getFAQ":
                user(q);
                return ok("Success", "email", SUPPORT_EMAIL, "phone", SUPPORT_PHONE, "faq", faq());
            case "updateProfile": {
                User u = user(q);
                u.first = need(q, "firstName"); u.last = opt(q, u.last, "lastName");
                u.email = opt(q, u.email, "email");
                return ok("Profile updated");
            }
            case "setLanguage":
                user(q).lang = need(q, "language");
                return ok("Language updated");
            case "getAllDeviceTracking": {
                User u = user(q);
                JsonArray list = new JsonArray();
                for (Vehicle v : vehicles.values()) if (access(u, v)) list.add(vehicleJson(u, v));
                int unread = 0;
                for (Alert a : alerts) if (a.seq > u.alertsSeen && access(u, vehicles.get(a.deviceId))) unread++;
                return ok("Success", "alertCount", unread, "record", list);
            }
            case "addDevice": {
                User u = user(q);
                String imei = need(q, "imei").trim();
                Vehicle v = byImei(imei);
                if (v != null && v.owner != null) throw new Fail("This device is already registered");
                if (v == null) v = newVehicle(imei);
                v.owner = u.id; v.added = System.currentTimeMillis();
                v.name = need(q, "name"); v.icon = intOf(opt(q, "1", "icon"));
                v.driver = opt(q, "", "driverName"); v.vehicleNo = opt(q, "", "vehicleNo");
                return ok("Device added", "deviceId", String.valueOf(v.id));
            }
            case "getDeviceDetails": {
                User u = user(q); Vehicle v = vehicle(u, q);
                JsonArray list = new JsonArray();
                for (String[] n : NOTIFICATIONS)
                    list.add(obj("id", intOf(n[0]), "name", n[1], "enable", v.notifications.get(intOf(n[0]))));
                return ok("Success", "details", detailsJson(u, v), "notification", list);
            }
            case "changeDeviceName": {
                Vehicle v = vehicle(user(q), q);
                String name = need(q, "name").trim();
                if (name.isEmpty()) throw new Fail("Name is required");
                v.name = name;
                return ok("Name updated");
            }
            case "changeSpeedLimit":
                vehicle(user(q), q).speedLimit = intOf(need(q, "speedLimit"));
                return ok("Speed limit updated");
            case "changeOdoMeter":
                vehicle(user(q), q).odo = intOf(need(q, "value"));
                return ok("Odometer updated");
            case "changeIconType": {
                Vehicle v = vehicle(user(q), q);
                int icon = intOf(need(q, "iconType"));
                if (icon < 1 || icon > 8) throw new Fail("Unknown icon");
                v.icon = icon;
                return ok("Icon updated");
            }
            case "setFuelEconomy": {
                Vehicle v = vehicle(user(q), q);
                v.fuelType = need(q, "fuelType"); v.fuelPrice = intOf(need(q, "fuelPrice"));
                v.cityMileage = intOf(need(q, "cityMileage")); v.highwayMileage = intOf(need(q, "highwayMileage"));
                return ok("Fuel economy saved");
            }
            case "saveNotificationSettings": {
                Vehicle v = vehicle(user(q), q);
                for (JsonElement e : needArray(q, "setting")) {
                    int id = intOf(need(e.getAsJsonObject(), "id"));
                    if (!v.notifications.containsKey(id)) throw new Fail("Unknown notification " + id);
                    v.notifications.put(id, bool(e.getAsJsonObject(), "enable"));
                }
                return ok("Notification settings saved");
            }
            case "addShortName": {
                Vehicle v = vehicle(user(q), q);
                String s = need(q, "shortName");
                if (s.trim().isEmpty()) throw new Fail("Short name is required");
                v.shortName = s;
                return ok("Short name saved");
            }
            case "enableVoiceAI": {
                User u = user(q);
                String email = need(q, "emailId").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid email address");
                if (!email.equals(u.voiceEmail)) { u.voiceEmail = email; u.voiceVerified = false; }
                if (!u.voiceVerified) {
                    String code = code(8);
                    voiceCodes.put(code, new String[]{String.valueOf(u.id), email});
                    voiceMails.put(email, baseUrl() + "verifyVoiceEmail?code=" + code);
                }
                return ok(u.voiceVerified ? "Email already verified" : "Verification mail sent to " + email);
            }
            case "enableFuelCut": {
                User u = user(q); Vehicle v = vehicle(u, q);
                if (!fuelCutAllowed(u, v)) throw new Fail("Engine cut is not allowed for this vehicle");
                boolean enable = bool(q, "enable");
                Point p = v.last();
                if (enable != v.fuelCut && p != null)
                    raise(v, new Point(p.lat, p.lng, p.speed, p.ign, Math.max(p.t, System.currentTimeMillis())),
                            enable ? "FCutSuccess" : "FCutRestore", enable ? "Engine cut" : "Engine restored");
                v.fuelCut = enable;
                return ok(enable ? "Engine cut command sent" : "Engine restore command sent");
            }
            case "markDeviceFavourite": {
                User u = user(q); Vehicle v = vehicle(u, q);
                if (bool(q, "isFavourite")) u.favourites.add(v.id); else u.favourites.remove(v.id);
                return ok("Favourite updated");
            }
            case "DeleteDevice": {
                User u = user(q); Vehicle v = vehicle(u, q);
                if (v.owner == u.id) {
                    vehicles.remove(v.id);
                    alerts.removeIf(a -> a.deviceId == v.id);
                    for (Zone z : zones.values()) z.devices.remove(v.id);
                    for (User o : users.values()) o.favourites.remove(v.id);
                } else {
                    v.shares.remove(u.id);
                    u.favourites.remove(v.id);
                }
                return ok("Device deleted");
            }
            case "shareDevice": {
                User u = user(q); Vehicle v = owned(u, q);
                JsonArray list = needArray(q, "user");
                if (list.size() == 0) throw new Fail("Missing field user");
                for (JsonElement e : list) {
                    String mobile = need(e.getAsJsonObject(), "mobileNo");
                    User to = byAnyNumber(mobile);
                    if (to == null) throw new Fail("No registered user has the number " + mobile);
                    if (to.id == u.id) throw new Fail("This vehicle is already yours");
                    Share s = new Share();
                    s.userId = to.id; s.allowFuelCut = bool(e.getAsJsonObject(), "allowFuelCut");
                    s.time = System.currentTimeMillis();
                    v.shares.put(to.id, s);
                }
                return ok("Vehicle shared");
            }
            case "viewSharedDeviceUser": {
                Vehicle v = vehicle(user(q), q);
                JsonArray list = new JsonArray();
                for (Share s : v.shares.values()) {
                    User o = users.get(s.userId);
                    list.add(obj("name", o.name(), "mobileNo", o.mobile, "userId", String.valueOf(o.id),
                            "shareDate", fmt(ISO, s.time), "deviceId", v.id));
                }
                return ok("Success", "record", list);
            }
            case "removeDeviceFromShared": {
                Vehicle v = owned(user(q), q);
                if (v.shares.remove(idOf(need(q, "toUserId"))) == null)
                    throw new Fail("This user has no share of the vehicle");
                return ok("Share removed");
            }
            case "shareDeviceCurrentLocation": {
                Vehicle v = vehicle(user(q), q);
                Point p = v.last();
                if (p == null) throw new Fail("No location has been reported yet");
                return ok("Success", "text", v.name + " is here (" + fmt(TRIP, p.t) + "): "
                        + "https://www.google.com/maps/search/?api=1&query=" + coord(p.lat) + "," + coord(p.lng));
            }
            case "createZone": {
                User u = user(q);
                Zone z = new Zone();
                zoneFields(z, q);
                z.id = nextZone++; z.owner = u.id;
                zones.put(z.id, z);
                return ok("Zone created", "zoneId", String.valueOf(z.id));
            }
            case "editZone": {
                Zone z = zone(user(q), q);
                zoneFields(z, q);
                return ok("Zone updated");
            }
            case "deleteZone":
                if (zones.remove(idOf(need(q, "zoneId"))) == null) throw new Fail("Zone not found");
                return ok("Zone deleted");
            case "getZoneList": {
                User u = user(q);
                JsonArray list = new JsonArray();
                for (Zone z : zones.values()) if (z.owner == u.id) list.add(zoneJson(z, null));
                return ok("Success", "zones", list);
            }
            case "existingZonesForDevices": {
                User u = user(q); Vehicle v = vehicle(u, q);
                JsonArray list = new JsonArray();
                for (Zone z : zones.values()) if (z.owner == u.id) list.add(zoneJson(z, z.devices.get(v.id)));
                return ok("Success", "zones", list);
            }
            case "getZoneDetails": {
                User u = user(q); Zone z = zone(u, q);
                JsonArray list = new JsonArray();
                for (Vehicle v : vehicles.values()) {
                    if (!access(u, v)) continue;
                    boolean[] f = z.devices.getOrDefault(v.id, new boolean[2]);
                    list.add(obj("deviceId", v.id, "deviceName", v.name, "status", status(v), "iconType", v.icon,
                            "onArrive", f[0], "onLeave", f[1]));
                }
                return ok("Success", "zonesDetails", zoneJson(z, null), "devices", list);
            }
            case "assignGeofence": {
                User u = user(q);
                for (JsonElement e : needArray(q, "zones")) {
                    JsonObject g = e.getAsJsonObject();
                    Zone z = zone(u, g); Vehicle v = vehicle(u, g);
                    boolean arrive = bool(g, "onArrive"), leave = bool(g, "onLeave");
                    if (arrive || leave) z.devices.put(v.id, new boolean[]{arrive, leave}); else z.devices.remove(v.id);
                }
                return ok("Zones assigned");
            }
            case "alerts": {
                User u = user(q);
                String device = opt(q, "", "deviceId").trim();
                Vehicle only = device.isEmpty() ? null : vehicle(u, q);
                JsonArray list = new JsonArray();
                for (int i = alerts.size() - 1; i >= 0; i--) {
                    Alert a = alerts.get(i);
                    if (only != null ? a.deviceId != only.id : !access(u, vehicles.get(a.deviceId))) continue;
                    list.add(obj("latitude", coord(a.lat), "longitude", coord(a.lng), "isIgnitonOn", a.ign,
                            "deviceName", a.deviceName, "alert", a.text, "time", fmt(ISO, a.t), "mileage", a.mileage,
                            "speed", String.valueOf(a.speed), "address", coord(a.lat) + ", " + coord(a.lng),
                            "alertKey", a.key));
                }
                if (only == null) for (Alert a : alerts) u.alertsSeen = Math.max(u.alertsSeen, a.seq);
                return ok("Success", "record", list);
            }
            case "getTrip":
                return trips(user(q), q);
            case "getDeviceTrackingHistory": {
                User u = user(q); Vehicle v = vehicle(u, q);
                long from = parse(TRIP, need(q, "fromTime"));
                long to = parse(TRIP, need(q, "toTime")) + 60_000; // the whole last minute
                JsonArray list = new JsonArray();
                for (Point p : v.points)
                    if (p.t >= from && p.t < to)
                        list.add(obj("lat", coord(p.lat), "lng", coord(p.lng), "time", fmt(ISO, p.t),
                                "isBookmarked", false, "speed", (int) Math.round(p.speed), "eng", p.ign));
                if (list.size() == 0) throw new Fail("No tracking data for this period");
                int count = 0;
                for (Alert a : alerts) if (a.deviceId == v.id && a.t >= from && a.t < to) count++;
                return ok("Success", "alertCount", count, "records", list);
            }
            case "valueStaticDetails": {
                Vehicle v = vehicle(user(q), q);
                long[] range = period(need(q, "valueDuration"));
                Stats s = stats(v, range[0], range[1]);
                long minutes = s.engineMs / 60_000;
                JsonArray list = new JsonArray();
                list.add(obj("distance", km2(s.km), "trvledDist", km2(s.km),
                        "avgSpeed", String.valueOf(Math.round(s.avg())),
                        "maxSpeed", String.valueOf(Math.round(s.max)),
                        "engOnTime", String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60),
                        "totalStops", String.valueOf(s.stops), "engOnTime1", String.valueOf(minutes),
                        "tripCount", String.valueOf(s.trips)));
                return ok("Success", "details", list);
            }
            case "ValueGraph": {
                Vehicle v = vehicle(user(q), q);
                JsonArray list = new JsonArray();
                long today = startOfDay(System.currentTimeMillis());
                for (int d = 6; d >= 0; d--) {
                    long from = addDays(today, -d), to = addDays(from, 1);
                    Stats s = stats(v, from, to);
                    list.add(obj("date", fmt(DAY, from), "distance", (float) round2(s.km), "stop", (float) s.stops,
                            "trip", (float) s.trips, "travelTime", (float) (s.movingMs / 60_000),
                            "maxSpeed", (float) Math.round(s.max), "avgSpeed", (float) Math.round(s.avg())));
                }
                return ok("Success", "record", list);
            }
            default:
                return null;
        }
    }

    static final String SUPPORT_EMAIL = "support@fleet-tracking.example";
    static final String SUPPORT_PHONE = "+441234567890";

    private JsonArray faq() {
        String[][][] data = {
                {{"Getting started"},
                        {"How do I log in?",
                                "Enter your mobile number, tap Next, then type the code sent to you by text."},
                        {"How do I add a vehicle?",
                                "Open the menu, choose Add device and enter the IMEI printed on the tracker.",
                                "https://www.youtube.com/watch?v=AddDevice01&t=5"}},
                {{"Zones and alerts"},
                        {"What is a zone?",
                                "A circle on the map. Vehicles assigned to it raise an alert when they arrive or leave."},
                        {"Why do I get no alerts?",
                                "Check that the alert type is on in the vehicle's notification settings."}}};
        JsonArray categories = new JsonArray();
        int id = 1;
        for (int c = 0; c < data.length; c++) {
            JsonArray record = new JsonArray();
            for (int f = 1; f < data[c].length; f++)
                record.add(obj("id", id++, "title", data[c][f][0], "description", data[c][f][1],
                        "videoPath", data[c][f].length > 2 ? data[c][f][2] : "",
                        "category", c + 1));
            categories.add(obj("id", c + 1, "categoryName", data[c][0][0], "record", record));
        }
        return categories;
    }

    private String privacyPage() {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Privacy &amp; security</title>"
                + "</head><body><h1>Privacy &amp; security</h1><p>We keep your name, mobile number, e-mail address and "
                + "the positions your vehicles report, to show them to you and to the people you share a vehicle with."
                + "</p><p>Questions: <a href=\"mailto:" + SUPPORT_EMAIL + "\">" + SUPPORT_EMAIL + "</a>, <a href=\"tel:"
                + SUPPORT_PHONE + "\">" + SUPPORT_PHONE + "</a></p></body></html>";
    }

    private synchronized String verifyVoiceEmail(String query) {
        String[] mail = voiceCodes.remove(query == null ? "" : query.replace("code=", ""));
        User u = mail == null ? null : users.get(intOf(mail[0]));
        if (u == null || !mail[1].equals(u.voiceEmail)) return "This link has expired";
        u.voiceVerified = true;
        voiceMails.remove(mail[1]);
        return "Email verified";
    }

    // ---------------------------------------------------------------- trips and statistics

    private JsonObject trips(User u, JsonObject q) {
        Vehicle v = vehicle(u, q);
        int page = Math.max(1, intOf(opt(q, "1", "pageNo")));
        Map<String, List<Trip>> days = new LinkedHashMap<>();
        for (int i = v.trips.size() - 1; i >= 0; i--)
            days.computeIfAbsent(fmt("yyyy-MM-dd", v.trips.get(i).start.t), k -> new ArrayList<>()).add(v.trips.get(i));
        JsonArray list = new JsonArray();
        int day = 0;
        for (List<Trip> trips : days.values()) {
            if (day++ / TRIP_DAYS_PER_PAGE != page - 1) continue;
            JsonArray record = new JsonArray();
            for (Trip t : trips) {
                Zone sz = zoneAt(u, t.start), ez = zoneAt(u, t.end);
                long minutes = (t.end.t - t.start.t) / 60_000;
                record.add(obj("from", fmt(TRIP, t.start.t), "to", fmt(TRIP, t.end.t),
                        "sLatitude", coord(t.start.lat), "slongitude", coord(t.start.lng),
                        "eLatitude", coord(t.end.lat), "elongitude", coord(t.end.lng), "km", km2(t.km),
                        "maxSpeed", String.valueOf(Math.round(t.maxSpeed)),
                        "avgSpeed", String.valueOf(t.speedCount == 0 ? 0 : Math.round(t.speedSum / t.speedCount)),
                        "idleTime", String.valueOf(t.idleMs / 60_000),
                        "drivingScore", String.valueOf(Math.max(0, 100 - 10 * t.overspeeds)),
                        "ignitionOnTime", String.valueOf(minutes),
                        "sTripInZone", sz != null, "sTripZoneName", sz == null ? "" : sz.name,
                        "eTripInZone", ez != null, "eTripZoneName", ez == null ? "" : ez.name));
            }
            list.add(obj("from", fmt(TRIP, trips.get(0).start.t), "record", record));
        }
        int count = 0;
        for (Alert a : alerts) if (a.deviceId == v.id) count++;
        return ok("Success", "alertCount", count, "trips", list);
    }

    static final class Stats {
        double km, max, speedSum; int speedCount, stops, trips; long engineMs, movingMs;
        double avg() { return speedCount == 0 ? 0 : speedSum / speedCount; }
    }

    private static Stats stats(Vehicle v, long from, long to) {
        Stats s = new Stats();
        Point prev = null;
        for (Point p : v.points) {
            if (p.t >= from && p.t < to) {
                s.max = Math.max(s.max, p.speed);
                if (p.speed > 0) { s.speedSum += p.speed; s.speedCount++; }
                if (prev != null) {
                    if (prev.ign) s.engineMs += p.t - prev.t;
                    if (prev.speed > 0) s.movingMs += p.t - prev.t;
                    if (prev.ign || p.ign) s.km += km(prev, p);
                    if (prev.speed > 0 && p.speed == 0) s.stops++;
                }
            }
            prev = p;
        }
        for (Trip t : v.trips) if (t.start.t >= from && t.start.t < to) s.trips++;
        if (v.open != null && v.open.start.t >= from && v.open.start.t < to) s.trips++;
        return s;
    }

    /** The popup's periods (menu statis_options): 0 today, 1 yesterday, 2 this week, 3 last week, 4 last 7 days,
     *  5 this month, 6 last month. */
    private static long[] period(String code) {
        long now = System.currentTimeMillis(), today = startOfDay(now);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(today);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        if (c.getTimeInMillis() > today) c.add(Calendar.DATE, -7);
        long week = c.getTimeInMillis();
        c.setTimeInMillis(today);
        c.set(Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        long nextMonth = c.getTimeInMillis();
        c.add(Calendar.MONTH, -2);
        switch (code.trim()) {
            case "0": return new long[]{today, addDays(today, 1)};
            case "1": return new long[]{addDays(today, -1), today};
            case "2": return new long[]{week, addDays(week, 7)};
            case "3": return new long[]{addDays(week, -7), week};
            case "4": return new long[]{addDays(today, -6), addDays(today, 1)};
            case "5": return new long[]{month, nextMonth};
            case "6": return new long[]{c.getTimeInMillis(), month};
            default: throw new Fail("Unknown period " + code);
        }
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long addDays(long t, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(Calendar.DATE, days);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- model helpers

    private Vehicle newVehicle(String imei) {
        Vehicle v = new Vehicle();
        v.id = nextVehicle++; v.imei = imei;
        for (String[] n : NOTIFICATIONS) v.notifications.put(intOf(n[0]), true);
        vehicles.put(v.id, v);
        return v;
    }

    private void raise(Vehicle v, Point p, String key, String text) {
        for (String[] n : NOTIFICATIONS)
            for (int i = 2; i < n.length; i++)
                if (n[i].equals(key) && !v.notifications.get(intOf(n[0]))) return;
        Alert a = new Alert();
        a.seq = nextAlert++; a.deviceId = v.id; a.deviceName = v.name; a.key = key; a.text = text;
        a.lat = p.lat; a.lng = p.lng; a.ign = p.ign; a.t = p.t;
        a.speed = (int) Math.round(p.speed); a.mileage = (int) v.odo;
        alerts.add(a);
    }

    /** Live status as MarkerUtils reads it: MV moving, ID idle (ignition on, standing), SD parked, OF offline. */
    private static String status(Vehicle v) {
        Point p = v.last();
        if (p == null || System.currentTimeMillis() - p.t > OFFLINE_AFTER_MS) return "OF";
        if (!p.ign) return "SD";
        return p.speed > 0 ? "MV" : "ID";
    }

    private JsonObject vehicleJson(User u, Vehicle v) {
        Point p = v.last();
        return obj("deviceId", v.id, "deviceName", v.name, "iconType", v.icon, "imei", v.imei,
                "latitude", p == null ? "0.0" : coord(p.lat), "longitude", p == null ? "0.0" : coord(p.lng),
                "speed", p == null ? 0 : (int) Math.round(p.speed), "time", p == null ? "" : fmt(ISO, p.t),
                "isFavourite", u.favourites.contains(v.id), "status", status(v), "onArrive", false, "onLeave", false);
    }

    private JsonObject detailsJson(User u, Vehicle v) {
        Point p = v.last();
        User owner = users.get(v.owner);
        return obj("name", v.name, "status", status(v), "iconType", v.icon, "imei", v.imei,
                "speed", String.valueOf(p == null ? 0 : Math.round(p.speed)),
                "latitude", p == null ? "0.0" : coord(p.lat), "longitude", p == null ? "0.0" : coord(p.lng),
                "locTime", p == null ? "" : fmt(ISO, p.t), "expirationDate", fmt(DAY, addDays(v.added, 365)),
                "sim", "", "driverInfo", v.driver, "vehicleInfo", v.vehicleNo, "installationInfo", fmt(DAY, v.added),
                "fuelType", v.fuelType, "fuelPrice", v.fuelPrice, "cityMileage", v.cityMileage,
                "highwayMileage", v.highwayMileage,
                "fuelEconomy", v.cityMileage == 0 && v.highwayMileage == 0 ? ""
                        : v.cityMileage + " / " + v.highwayMileage + " km/l",
                "adminName", owner == null ? "" : owner.name(), "isAdmin", v.owner == u.id,
                "speedLimit", String.valueOf(v.speedLimit), "odoMeter", String.valueOf(Math.round(v.odo)),
                "googleEmailId", u.voiceEmail, "googleEmailVerify", u.voiceVerified, "shortName", v.shortName,
                "fuelCut", v.fuelCut, "fuelCutAvail", fuelCutAllowed(u, v));
    }

    private static boolean fuelCutAllowed(User u, Vehicle v) {
        Share s = v.shares.get(u.id);
        return v.owner == u.id || (s != null && s.allowFuelCut);
    }

    private void zoneFields(Zone z, JsonObject q) {
        String name = need(q, "zoneName").trim();
        if (name.isEmpty()) throw new Fail("Zone name is required");
        String lat = need(q, "latitude"), lng = need(q, "longitude"), radius = need(q, "radius");
        Double.parseDouble(lat); Double.parseDouble(lng);
        if (!(Double.parseDouble(radius) > 0)) throw new Fail("Radius must be positive");
        z.name = name; z.lat = lat; z.lng = lng; z.radius = radius;
        z.zoom = opt(q, "16", "zoom"); z.icon = opt(q, "1", "icon"); z.address = opt(q, "", "address");
    }

    private static JsonObject zoneJson(Zone z, boolean[] f) {
        return obj("zoneId", String.valueOf(z.id), "zoneName", z.name, "isfavourite", false, "zoneAddress", z.address,
                "latitude", z.lat, "longitude", z.lng, "radius", z.radius, "zoom", z.zoom, "icon", z.icon,
                "onArrive", f != null && f[0], "onLeave", f != null && f[1]);
    }

    private Zone zoneAt(User u, Point p) {
        for (Zone z : zones.values()) if (z.owner == u.id && z.contains(p)) return z;
        return null;
    }

    private String text(User u) {
        String code = code(5);
        otps.put(u.cc + ":" + u.mobile, code);
        lastOtps.put(u.mobile, code);
        return code;
    }

    private String code(int digits) {
        StringBuilder b = new StringBuilder();
        b.append(1 + random.nextInt(9));
        while (b.length() < digits) b.append(random.nextInt(10));
        return b.toString();
    }

    private static String currency(String cc) {
        switch (cc) {
            case "91": return "20B9";
            case "44": return "00A3";
            case "1": return "0024";
            default: return "20AC";
        }
    }

    // ---------------------------------------------------------------- lookups (each fails with a message)

    private User byPhone(String cc, String mobile) {
        String c = digits(cc), m = digits(mobile);
        for (User u : users.values()) if (u.cc.equals(c) && u.mobile.equals(m)) return u;
        return null;
    }

    /** A contact's number as the phone book holds it: with or without country code or a trunk 0. */
    private User byAnyNumber(String number) {
        String d = digits(number);
        for (User u : users.values())
            if (d.equals(u.mobile) || d.equals(u.cc + u.mobile) || d.equals("0" + u.mobile)) return u;
        return null;
    }

    private User user(JsonObject q) {
        User u = users.get(idOf(need(q, "userid", "userId")));
        if (u == null) throw new Fail("User not found");
        return u;
    }

    private Vehicle byImei(String imei) {
        for (Vehicle v : vehicles.values()) if (v.imei.equals(imei)) return v;
        return null;
    }

    private static boolean access(User u, Vehicle v) {
        return v != null && v.owner != null && (v.owner == u.id || v.shares.containsKey(u.id));
    }

    private Vehicle vehicle(User u, JsonObject q) {
        Vehicle v = vehicles.get(idOf(need(q, "deviceId")));
        if (!access(u, v)) throw new Fail("Device not found");
        return v;
    }

    private Vehicle owned(User u, JsonObject q) {
        Vehicle v = vehicle(u, q);
        if (v.owner != u.id) throw new Fail("Only the vehicle's admin can do this");
        return v;
    }

    private Zone zone(User u, JsonObject q) {
        Zone z = zones.get(idOf(need(q, "zoneId")));
        if (z == null || z.owner != u.id) throw new Fail("Zone not found");
        return z;
    }

    // ---------------------------------------------------------------- JSON and value helpers

    private static String need(JsonObject q, String... keys) {
        String s = opt(q, null, keys);
        if (s == null || s.isEmpty()) throw new Fail("Missing field " + keys[0]);
        return s;
    }

    private static JsonArray needArray(JsonObject q, String key) {
        JsonElement e = q.get(key);
        if (e == null || !e.isJsonArray()) throw new Fail("Missing field " + key);
        return e.getAsJsonArray();
    }

    private static String opt(JsonObject q, String fallback, String... keys) {
        for (String k : keys) {
            JsonElement e = q.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return fallback;
    }

    private static boolean bool(JsonObject q, String key) {
        String s = opt(q, "false", key);
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    private static int intOf(String s) {
        return (int) Math.round(Double.parseDouble(s.trim()));
    }

    /** An id as the app sends it (a string or number); one that is no number matches nothing. */
    private static int idOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    private static JsonObject result(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    private static JsonObject ok(String msg, Object... kv) {
        JsonObject o = obj(kv);
        o.add("result", result(1, msg));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    private static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(t));
    }

    private static long parse(String pattern, String s) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(s.trim()).getTime();
        } catch (ParseException e) {
            throw new Fail("Invalid date " + s);
        }
    }

    private static String coord(double d) {
        return String.format(Locale.US, "%.6f", d);
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String km2(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    private static double km(Point a, Point b) {
        return km(a.lat, a.lng, b.lat, b.lng);
    }

    /** Haversine distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
