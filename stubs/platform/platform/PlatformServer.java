// Stand-in for the outside parties of the app: the registry that maps a school name to its host
// (https://registry.vendor.example/<name>.txt) and the platform's API (index.php?app=api&mod=..&act=..),
// answering from a small data set of schools, users and orders. It runs in-process on MockWebServer;
// the JVM's proxy settings send the app's requests here, https ones through a CONNECT tunnel with a
// certificate made here and trusted through javax.net.ssl.trustStore.
package platform;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class PlatformServer extends Dispatcher {
    private static MockWebServer http;
    private static MockWebServer https;

    /** School id → {name, host, state}; state "ok", "unauthorised" (no licence) or "closed". */
    public final Map<Long, String[]> schools = new LinkedHashMap<>();
    /** Names the registry knows → the school's host. */
    public final Map<String, String> registry = new HashMap<>();
    /** WeChat unionid → user. */
    public final Map<String, Map<String, Object>> users = new HashMap<>();
    /** Order id → {title, status}. */
    public final Map<Integer, Object[]> orders = new LinkedHashMap<>();
    /** Path → bytes of the uploaded files. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Gson gson = new Gson();

    PlatformServer() {
        school(2743, "群学网校", "qunxue.platform.example", "ok");
        school(3001, "阳光网校", "sunshine.platform.example", "ok");
        school(3002, "阳光书院", "sunshine.platform.example", "unauthorised");
        school(3003, "星光网校", "star.platform.example", "closed");
        registry.put("旧网校", "old.platform.example");
        user("wx-1001", 1001, "张三", 2743, 1700000000L, 0);
        user("wx-1002", 1002, "李四", 3001, 0, 0);
        order(1, "Java 入门", 0);
        order(2, "Python 进阶", 0);
        order(3, "数据结构", 99);
        order(4, "算法导论", 1);
    }

    /**
     * Starts the stand-in once per JVM, points the JVM's proxies at it and gives it a fresh data
     * set, which it returns.
     */
    public static synchronized PlatformServer start() throws Exception {
        if (http == null) {
            HeldCertificate certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("*.vendor.example")
                    .addSubjectAlternativeName("*.platform.example")
                    .duration(7, TimeUnit.DAYS)
                    .build();
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("platform", certificate.certificate());
            File store = File.createTempFile("platform", ".p12");
            store.deleteOnExit();
            try (OutputStream out = new FileOutputStream(store)) {
                trusted.store(out, "platform".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "platform");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            https = new MockWebServer();
            https.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                    .sslSocketFactory(), true);
            https.setProtocols(List.of(Protocol.HTTP_1_1));
            https.start();
            http = new MockWebServer();
            http.start();
            System.setProperty("https.proxyHost", https.getHostName());
            System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
            System.setProperty("http.proxyHost", http.getHostName());
            System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        }
        PlatformServer platform = new PlatformServer();
        http.setDispatcher(platform);
        https.setDispatcher(platform);
        return platform;
    }

    @Override
    public MockResponse peek() {
        // every connection to the https side opens with a CONNECT, then turns to TLS
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse();
        }
        String target = request.getRequestLine().split(" ")[1];
        HttpUrl url = HttpUrl.get(target.startsWith("/") ? "https://" + request.getHeader("Host") + target : target);
        if (url.host().equals("registry.vendor.example")) {
            String host = registry.get(url.pathSegments().get(0).replaceFirst("\\.txt$", ""));
            return host == null ? new MockResponse().setResponseCode(404).setBody("not found") : new MockResponse().setBody(host);
        }
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
        String act = url.queryParameter("act");
        Object answer;
        switch (act == null ? "" : act) {
            case "getAgency":
                answer = getAgency(form.queryParameter("agency_name"));
                break;
            case "searchAgency":
                answer = searchAgency(form.queryParameter("agency_name"));
                break;
            case "NewGetAgencyAuth":
                answer = getAgencyAuth(Long.parseLong(url.queryParameter("agency_id")));
                break;
            case "GetWxLoginOpenIdByCode":
                Map<String, Object> user = users.get(form.queryParameter("openid"));
                answer = user == null ? error(2, "该微信未绑定网校账号") : ok(user);
                break;
            case "MyOrderList":
                answer = ok(orders(Integer.parseInt(form.queryParameter("status"))));
                break;
            case "CancelMyOrder":
                Object[] order = orders.get(Integer.parseInt(form.queryParameter("oid")));
                if (order == null) {
                    answer = error(1, "订单不存在");
                } else {
                    order[1] = -1;
                    answer = ok(null);
                }
                break;
            case "upload_face":
                answer = uploadFace(request, url);
                break;
            case "GetVipExplain":
                answer = ok("开通VIP后，网校的全部课程都可免费观看。");
                break;
            default:
                return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer));
    }

    private Object getAgency(String name) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<Long, String[]> school : schools.entrySet()) {
            if (school.getValue()[0].equals(name)) {
                if (school.getValue()[2].equals("closed")) {
                    return error(2, "该网校已关闭");
                }
                found.add(Map.of("agencyId", school.getKey(), "agency_name", name));
            }
        }
        return ok(found);
    }

    private Object searchAgency(String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] school : schools.values()) {
            if (school[0].contains(key)) {
                found.add(Map.of("agency_name", school[0]));
            }
        }
        return ok(found);
    }

    private Object getAgencyAuth(long id) {
        String[] school = schools.get(id);
        return school == null || !school[2].equals("ok") ? error(1, "网校未授权") : ok(id);
    }

    private List<Map<String, Object>> orders(int status) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<Integer, Object[]> order : orders.entrySet()) {
            if (order.getValue()[1].equals(status)) {
                found.add(Map.of("oid", order.getKey(), "title", order.getValue()[0]));
            }
        }
        return found;
    }

    private Object uploadFace(RecordedRequest request, HttpUrl url) {
        boolean known = false;
        for (Map<String, Object> user : users.values()) {
            known |= user.get("oauth_token").equals(url.queryParameter("oauth_token"));
        }
        if (!known) {
            return error(1, "登录授权已失效，请重新登录。");
        }
        String type = request.getHeader("Content-Type");
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.substring(type.indexOf("boundary=") + 9))) {
            MultipartReader.Part part = reader.nextPart();
            String path = "/data/upload/avatar/" + (files.size() + 1) + ".jpg";
            files.put(path, part.body().readByteArray());
            return ok("https://" + url.host() + path);
        } catch (Exception e) {
            return error(1, "上传失败");
        }
    }

    private void school(long id, String name, String host, String state) {
        schools.put(id, new String[]{name, host, state});
        registry.put(name, host);
    }

    private void user(String unionid, long uid, String uname, long schoolId, long vipStart, long vipEnd) {
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("uname", uname);
        user.put("userface", "https://" + schools.get(schoolId)[1] + "/data/upload/avatar/default.jpg");
        user.put("oauth_token", "token-" + uid);
        user.put("oauth_token_secret", "secret-" + uid);
        user.put("aboutSchoolId", schoolId);
        user.put("aboutSchoolInfo", Map.of("id", schoolId, "agency_name", schools.get(schoolId)[0]));
        user.put("vipDetailInfo", Map.of("uid", uid, "stime", vipStart, "etime", vipEnd));
        users.put(unionid, user);
    }

    private void order(int oid, String title, int status) {
        orders.put(oid, new Object[]{title, status});
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
