// Stand-in for the link preview crawler (com.leocardz link-preview, not served here): only the members
// this app calls, under the names it calls them. Fetches the page and reads its title, description
// and images from the HTML (Open Graph tags first, then <title>, meta description and <img>).
package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Makes a preview of a link: reads the page's title, description and images. */
public class TextCrawler {
    private static final int MAX_BYTES = 512 * 1024;
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z:_-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern IMG = Pattern.compile("<img\\s[^>]*src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Reports on the main thread. */
    public void makePreview(final LinkPreviewCallback callback, final String url) {
        callback.onPre();
        new Thread(() -> {
            final SourceContent content = crawl(url);
            main.post(() -> callback.onPos(content, content.title.isEmpty() && content.description.isEmpty()));
        }, "link-preview").start();
    }

    static SourceContent crawl(String url) {
        SourceContent content = new SourceContent();
        content.url = url == null ? "" : url;
        if (url == null || url.trim().isEmpty()) {
            return content;
        }
        String address = url.trim().matches("(?i)^https?://.*") ? url.trim() : "http://" + url.trim();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) link-preview");
            try (InputStream in = connection.getInputStream()) {
                URL finalUrl = connection.getURL();
                content.finalUrl = finalUrl.toString();
                content.canonicalUrl = finalUrl.getHost();
                read(content, readHead(in), finalUrl);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            content.finalUrl = address;
        }
        return content;
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (out.size() < MAX_BYTES && (n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void read(SourceContent content, String html, URL base) {
        String ogTitle = "", ogDescription = "", description = "", ogImage = "";
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            String key = "", value = "";
            Matcher attr = ATTR.matcher(meta.group());
            while (attr.find()) {
                String name = attr.group(1).toLowerCase();
                String v = attr.group(3) != null ? attr.group(3) : attr.group(4);
                if (name.equals("property") || name.equals("name")) {
                    key = v.toLowerCase();
                } else if (name.equals("content")) {
                    value = v;
                }
            }
            if (key.equals("og:title")) ogTitle = value;
            else if (key.equals("og:description")) ogDescription = value;
            else if (key.equals("description")) description = value;
            else if (key.equals("og:image")) ogImage = value;
        }
        Matcher title = TITLE.matcher(html);
        content.title = text(!ogTitle.isEmpty() ? ogTitle : title.find() ? title.group(1) : "");
        content.description = text(!ogDescription.isEmpty() ? ogDescription : description);
        if (!ogImage.isEmpty()) {
            content.images.add(resolve(base, ogImage));
        }
        Matcher img = IMG.matcher(html);
        while (img.find()) {
            String src = resolve(base, img.group(1));
            if (!content.images.contains(src)) {
                content.images.add(src);
            }
        }
    }

    private static String text(String html) {
        return Html.fromHtml(html).toString().replaceAll("\\s+", " ").trim();
    }

    private static String resolve(URL base, String src) {
        try {
            return new URL(base, src).toString();
        } catch (IOException e) {
            return src;
        }
    }
}
