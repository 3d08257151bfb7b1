/*
 * Static helpers for the feedback screens: reading the platform SDK level, formatting numbers and
 * byte counts, showing a short toast on the application context, and deciding whether a WebView's
 * page comes from an allowed domain. isTrustedWebView takes the WebView's original URL and passes
 * it to isTrustedUrl. isTrustedUrl rebuilds the domain list into the shared trustedDomains field
 * on every call and matches the URL's host against it. Each outcome is logged through OmegaLog.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Format number with 2 decimal places using round-half-up.
     *
     * @param d number to format
     * @return formatted number with 2 decimal places
     */
    public static String formatTwoDecimals(double d) {
        // Going through the double's string form keeps its shortest decimal, so 2.675 becomes
        // exactly "2.675" and rounds half up to "2.68"; the binary value seen by
        // BigDecimal(double) would give "2.67". Output always has two places, so 3.0 gives "3.00",
        // and NaN or infinite input makes the constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(d + "");
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }

    /**
     * Format file size.
     *
     * @param size file size in bytes
     * @return formatted file size string
     */
    public static String formatFileSize(long size) {
        // Each step divides by another 1024 and returns the first unit whose value is below 1:
        // 1023 gives "1023B" unformatted, 1536 gives "1.50KB" and 1048576 gives "1.00MB". Sizes of
        // 1024 GB or more still end in GB, and a negative size passes the first check and is
        // returned as raw bytes.
        double fileSize = size * 1.0;
        double result = fileSize / 1024d;
        if (result < 1.0d) {
            return size + "B";
        }
        result = fileSize / (1024 * 1024);
        if (result < 1.0d) {
            return formatTwoDecimals(fileSize / 1024) + "KB";
        }
        // 1024 * 1024 * 1024 is 2^30, which still fits in an int before it is widened to double.
        result = fileSize / (1024 * 1024 * 1024);
        if (result < 1.0d) {
            return formatTwoDecimals(fileSize / (1024 * 1024)) + "MB";
        }
        return formatTwoDecimals(fileSize / (1024 * 1024 * 1024)) + "GB";
    }

    /**
     * Reassigned by buildTrustedDomains on each isTrustedUrl call, so it only holds the last list
     * built.
     */
    private static List<String> trustedDomains;

    /**
     * Show Toast.
     *
     * @param toast content
     */
    public static void showToast(String toast) {
        // Uses the application context, so the toast is not bound to an Activity; Toast.makeText
        // needs a thread with a Looper.
        Context context = SwarmUtil.getApplication();
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }

    public static boolean isTrustedWebView(WebView webView) {
        String url = "";
        if (webView != null) {
            // getOriginalUrl gives the URL of the original request for the current page; a null
            // WebView and a null URL both end as false.
            url = webView.getOriginalUrl();
            OmegaLog.logInfo("validateUrl:" + url);
            if (isTrustedUrl(url)) {
                OmegaLog.logInfo("validateUrl:true");
                return true;
            }
        }
        OmegaLog.logInfo("validateUrl:false");
        return false;
    }

    /**
     * Allocates a fresh list on every call and stores it in trustedDomains before returning it;
     * matching is by suffix, so each entry also admits its subdomains.
     */
    private static List<String> buildTrustedDomains() {
        trustedDomains = new ArrayList<>();
        trustedDomains.add("chelun.com");
        trustedDomains.add("cmbchina.com");
        trustedDomains.add("common.ofo.so");
        trustedDomains.add("short-link.example");
        trustedDomains.add("food-service.example");
        trustedDomains.add("rideshare.example");
        trustedDomains.add("lift-service.example");
        trustedDomains.add("mobility-main.example");
        trustedDomains.add("mobility-global.example");
        trustedDomains.add("open-api.example");
        trustedDomains.add("pay-service.example");
        trustedDomains.add("auto-service.example");
        trustedDomains.add("business-service.example");
        trustedDomains.add("static-assets.example");
        trustedDomains.add("taxi-service.example");
        trustedDomains.add("pubstatic.car-service.example");
        trustedDomains.add("toll-service.example");
        trustedDomains.add("graph.qq.com");
        trustedDomains.add("ihap-sc.tech-company.example");
        trustedDomains.add("taxi-app.example");
        trustedDomains.add("bike-partner.example");
        trustedDomains.add("bike-partner.example");
        trustedDomains.add("qa-common.ofo.so");
        trustedDomains.add("render-pre.alipay.com");
        trustedDomains.add("render.alipay.com");
        trustedDomains.add("research-lab.example");
        trustedDomains.add("s.rideshare.example");
        trustedDomains.add("tiyan.tech-company.example");
        trustedDomains.add("car-service.example");
        trustedDomains.add("wallet-service.example");
        trustedDomains.add("car-care.example");
        trustedDomains.add("tech-company.example");
        trustedDomains.add("partner-info.example");
        trustedDomains.add("shuttle-bus.example");
        trustedDomains.add("insurance-partner.example");
        trustedDomains.add("zmxy.com.cn");
        return trustedDomains;
    }

    public static boolean isTrustedUrl(String urlString) {
        List<String> domains = buildTrustedDomains();
        for (String d : domains) {
            try {
                URI url = new URI(urlString);
                if (url.getScheme() == null) {
                    urlString = "http://" + urlString;
                    url = new URI(urlString);
                }
                String host = url.getHost();
                // A missing or empty host ends the whole check with false, since every remaining
                // domain would be compared against that same host.
                if (TextUtils.isEmpty(host)) {
                    return false;
                }
                d = d.toLowerCase();
                host = host.toLowerCase();
                // The leading dot keeps suffix matches on label boundaries: for domain
                // "example.com", "a.example.com" and "example.com" match but "badexample.com" does
                // not. Both sides are lowercased because host names compare case-insensitively.
                if (host.endsWith("." + d) || host.equals(d)) {
                    return true;
                }
            } catch (Exception e) {
                // A URISyntaxException, or the NullPointerException that new URI throws for null
                // input, stops the loop and the method returns false.
                break;
            }
        }

        return false;
    }
}
