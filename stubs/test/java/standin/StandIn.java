/*
 * Runs four local servers that send every request to one handler, which picks a reply by host,
 * path and the parameters received; start() opens the ports, await() pumps the main looper while
 * jobs fetch, and close() stops every server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import android.os.Looper;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Test-only stand-in for the sites that the app's jobs fetch themselves (jsoup forms, Volley, OkHttp, Retrofit and the
 * LESCO bill PDF). For each page URL the code requests it serves just the form and fields the code selects; a submitted
 * form or query is answered with a page (JSON, PDF) built from the values received. It listens on 127.0.0.1:80, :443,
 * :8082 and :36235 only;
 * https uses its own certificate, made with keytool on first start and trusted by this JVM. The test JVM reaches it
 * under the sites' own names through src/test/resources/hosts (jdk.net.hosts.file). Stop it with close().
 */
public final class StandIn implements AutoCloseable {
    private static final Map<String, String> FORMS = new HashMap<>();
    /**
     * Units per US dollar: a conversion divides the target's entry by the source's, so q=USD_PKR
     * gives 280 / 1 = 280, and a currency missing from the table counts as 1.
     */
    private static final Map<String, Double> PER_USD = new HashMap<>();
    private static SSLContext tls;

    static {
        String years = options(2000, 2022), exams = options(50, 65);
        FORMS.put("leopardscourier.com/pk/", "<form action=\"/pk/track\" method=\"post\"><input name=\"cn_number\"></form>");
        FORMS.put("mulphilog.com/track-shipment.php", "<form name=\"trackcn\" method=\"post\"><input id=\"cn\" name=\"cn\"></form>");
        FORMS.put("www.fbise.edu.pk/res-ssc-II.php", "<form class=\"comment-form\" method=\"post\"><input name=\"roll_no\"></form>");
        FORMS.put("result.biselahore.com/", "<form id=\"form1\" method=\"post\"><input id=\"txtFormNo\" name=\"txtFormNo\">"
                + "<input type=\"radio\" name=\"rdlistCourse\" value=\"HSSC\"><select id=\"ddlExamType\" name=\"ddlExamType\">"
                + options(0, 2) + "</select><select id=\"ddlExamYear\" name=\"ddlExamYear\">" + years + "</select></form>");
        FORMS.put("bisegrw.edu.pk/prev-years-result.html", "<form id=\"formdata\" method=\"post\"><input name=\"rno\">"
                + "<select name=\"year\">" + years + "</select><select name=\"class\">" + options(9, 12)
                + "<option value=\"ms\">ms</option><option value=\"is\">is</option></select></form>");
        String fsd = "<form id=\"form1\" method=\"post\"><input id=\"ContentPlaceHolder1_txtRollNo\" name=\"ctl00$ContentPlaceHolder1$txtRollNo\">"
                + "<select id=\"ContentPlaceHolder1_ddlExam\" name=\"ctl00$ContentPlaceHolder1$ddlExam\">" + exams + "</select></form>";
        FORMS.put("www.bisefsd.edu.pk/InterResults.aspx", fsd);
        FORMS.put("www.bisefsd.edu.pk/MatricResults.aspx", fsd);
        FORMS.put("www.pbte.edu.pk/onlineservices/result.aspx",
                "<form method=\"post\"><select name=\"cmbcat\">" + options(1, 68) + "</select><input name=\"txtrollno\"></form>");
        FORMS.put("www.kpbte.edu.pk/pages/result.aspx", "<form method=\"post\"><select name=\"ctl00$Contentbody$ddlexam\">"
                + options(135, 143) + "</select><input name=\"ctl00$Contentbody$txtrollno\"></form>");
        FORMS.put("dbill.ptcl.net.pk/PTCLSearchInvoice.aspx", "<form id=\"aspnetForm\" method=\"post\">"
                + "<input id=\"ctl00_ContentPlaceHolder1_txtPhoneNo\" name=\"ctl00$ContentPlaceHolder1$txtPhoneNo\">"
                + "<input id=\"ctl00_ContentPlaceHolder1_txtAccountID\" name=\"ctl00$ContentPlaceHolder1$txtAccountID\"></form>");
        FORMS.put("wasafaisalabad.gop.pk/Home/Bill", "<form method=\"post\"><input id=\"accountId\" name=\"accountId\"></form>");
        FORMS.put("dlims.punjab.gov.pk/verify/", "<form method=\"post\"><input name=\"verifybynumber\"></form>");
        FORMS.put("dla.nhmp.gov.pk/LicVerification.aspx", "<form id=\"form1\" method=\"post\">"
                + "<input id=\"ContentPlaceHolder1_TextBox1\" name=\"ctl00$ContentPlaceHolder1$TextBox1\"></form>");
        FORMS.put("qtp.gob.pk/search.php", "<form method=\"post\"><input id=\"search_text\" name=\"search_text\">"
                + "<input id=\"cmbMake\" name=\"cmbMake\"></form>");
        FORMS.put("trafficpolice.ajk.gov.pk/VerifyLicense/", "<form method=\"post\"><input name=\"user_license_number\"></form>");
        FORMS.put("islamabadpolice.gov.pk/", "<form method=\"post\"><input id=\"numberField\" name=\"numberField\"></form>");
        String[] rates = {"USD", "1", "PKR", "280", "EUR", "0.9", "GBP", "0.8", "SAR", "3.75", "AED", "3.6"};
        for (int i = 0; i < rates.length; i += 2) PER_USD.put(rates[i], Double.parseDouble(rates[i + 1]));
    }

    /** Every request seen: method, host and the URI asked. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** While set, every submitted form or query is answered with HTTP 500 (form pages are still served). */
    public volatile boolean failing;
    private final HttpServer[] servers;

    private StandIn() throws Exception {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        // 8082: the Islamabad police site's port; 36235: LESCO's bill server
        servers = new HttpServer[] {HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0),
                HttpServer.create(new InetSocketAddress("127.0.0.1", 8082), 0),
                HttpServer.create(new InetSocketAddress("127.0.0.1", 36235), 0), https};
        for (HttpServer server : servers) {
            server.createContext("/", this::handle);
            server.start();
        }
    }

    public static StandIn start() throws Exception {
        return new StandIn();
    }

    /** Runs the main looper until done holds or five seconds pass, while the jobs' requests are answered. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        for (HttpServer server : servers) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        Map<String, String> in = params(exchange.getRequestURI().getRawQuery());
        in.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI());
        String type = "text/html; charset=utf-8", body;
        int code = 200;
        // This is checked before any host branch, so while failing is set even the JSON and PDF
        // endpoints answer 500 once any parameter arrives, while a request with no parameters
        // still reaches the form pages.
        if (failing && !in.isEmpty()) {
            code = 500;
            body = "<html><body>Server Error</body></html>";
        } else if (host.equals("www.tcsexpress.com")) {
            type = "application/json";
            body = tcs(in.getOrDefault("TrackingNumber", ""));
        } else if (host.equals("free.currconv.com")) {
            type = "application/json";
            String[] pair = in.getOrDefault("q", "_").split("_");
            double rate = PER_USD.getOrDefault(pair[1], 1.0) / PER_USD.getOrDefault(pair[0], 1.0);
            body = "{\"" + in.get("q") + "\":{\"val\":" + rate + "}}";
        } else if (host.equals("www.lesco.gov.pk") && path.equals("/Default1.aspx")) {
            type = "application/pdf";
            body = pdf("LESCO bill: batch " + in.get("BatchNo") + ", sub-division " + in.get("SubDiv") + ", reference "
                    + in.get("RefNo") + ", " + ("R".equals(in.get("RU")) ? "rural" : "urban"));
        } else if (path.equals("/vehicle/index.php")) {
            type = "application/json";
            String reg = "[\"" + in.get("reg_no") + "\"]", area = "[\"" + in.get("reg_area") + "\"]";
            // Whatever was asked, the reply lists the received registration number 15 times under
            // v and the area 4 times under o.
            body = "{\"v\":[" + String.join(",", Collections.nCopies(15, reg)) + "],\"o\":[" + String.join(",", Collections.nCopies(4, area)) + "]}";
        } else if (!in.isEmpty()) {
            StringBuilder rows = new StringBuilder("<h2>Result</h2><table>");
            for (Map.Entry<String, String> e : in.entrySet()) {
                rows.append("<tr><th>").append(e.getKey()).append("</th><td>").append(e.getValue()).append("</td></tr>");
            }
            body = page(rows.append("</table>").toString());
        } else if (FORMS.containsKey(host + path)) {
            body = page(FORMS.get(host + path));
        } else {
            code = 404;
            body = page("Not Found");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A TCS tracking reply for the number asked; an empty number has no record. */
    private static String tcs(String number) {
        if (number.isEmpty()) return "{\"TrackDetailReply\":{\"TrackInfo\":[],\"Checkpoints\":[]}}";
        String info = "{\"consignmentNo\":\"" + number + "\",\"referenceNo\":\"REF-" + number + "\",\"origin\":\"LAHORE\","
                + "\"originCountry\":\"Pakistan\",\"destinationCountry\":\"Pakistan\",\"bookingDate\":\"Booked " + number
                + "\",\"shipper\":\"Shipper " + number + "\",\"consignee\":\"Consignee " + number + "\"}";
        String checkpoint = "{\"status\":\"Delivered " + number + "\",\"dateTime\":\"Delivered on " + number
                + "\",\"recievedBy\":\"Signed " + number + "\"}";
        return "{\"TrackDetailReply\":{\"TrackInfo\":[" + info + "],\"Checkpoints\":[" + checkpoint + "]}}";
    }

    /** A one-page PDF that shows text in Helvetica. */
    private static String pdf(String text) {
        String content = "BT /F1 12 Tf 20 60 Td (" + text.replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 120] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n").toString();
    }

    private static String page(String content) {
        return "<html><head><title>Stand-in</title></head><body>" + content + "</body></html>";
    }

    private static String options(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) s.append("<option value=\"").append(i).append("\">").append(i).append("</option>");
        return s.toString();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** The stand-in's own certificate for every name in the hosts file, made once by keytool and trusted by this JVM. */
    private static synchronized SSLContext tls() throws Exception {
        if (tls != null) return tls;
        // one certificate for the whole JVM: every Robolectric sandbox loads this class anew
        File store = new File(System.getProperty("standin.keystore", ""));
        if (!store.isFile()) {
            StringBuilder san = new StringBuilder("SAN=dns:localhost");
            try (InputStream hosts = StandIn.class.getResourceAsStream("/hosts"); Scanner lines = new Scanner(hosts, "UTF-8")) {
                while (lines.hasNextLine()) {
                    String[] names = lines.nextLine().trim().split("\\s+");
                    for (int i = 1; i < names.length && !names[0].startsWith("#"); i++) san.append(",dns:").append(names[i]);
                }
            }
            store = File.createTempFile("standin", ".p12");
            store.delete();
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "standin", "-keypass", "standin").inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            System.setProperty("standin.keystore", store.getPath());
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "standin".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // The JVM-wide default trust store and socket factory are also set, so clients that build
        // their TLS setup from the defaults accept this certificate too.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        return tls = context;
    }
}
