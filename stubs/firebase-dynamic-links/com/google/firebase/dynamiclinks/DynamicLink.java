// Stand-in for Firebase Dynamic Links' DynamicLink (firebase-dynamic-links, not set up here): the
// builder members this app calls. A short link is the link domain and a suffix made from the long
// link (the same long link always gives the same short link), as the link server would answer it.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domain;
        private AndroidParameters androidParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            this.domain = prefix;
            return this;
        }

        /** The older form: a bare domain ("example.page.link") or a prefix with its scheme. */
        public Builder setDynamicLinkDomain(String domain) {
            this.domain = domain.contains("://") ? domain : "https://" + domain;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.androidParameters = parameters;
            return this;
        }

        /** Fails, as the link server does, without a link or a domain to shorten it under. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || domain == null) {
                return Tasks.forException(new IllegalArgumentException("A dynamic link needs a link and a domain"));
            }
            // Only link and afl go into the long link; a real one also carries the app's package
            // name as apn.
            Uri.Builder longLink = Uri.parse(domain).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null && androidParameters.fallbackUrl != null) {
                longLink.appendQueryParameter("afl", androidParameters.fallbackUrl.toString());
            }
            final Uri shortLink = Uri.parse(domain).buildUpon().appendPath(suffix(longLink.build().toString())).build();
            // Resolves at once with no network request; the real call asks the Dynamic Links
            // server and completes later.
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return shortLink.buildUpon().appendQueryParameter("d", "1").build();
                }

                @Override
                public List<? extends Warning> getWarnings() {
                    // Always empty here, while the real list holds warnings the server sends back.
                    return Collections.emptyList();
                }
            });
        }

        /** The first 17 characters of the long link's SHA-256 in URL-safe Base64, as long as the server's. */
        private static String suffix(String longLink) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(longLink.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 17);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AndroidParameters {
        final Uri fallbackUrl;

        AndroidParameters(Uri fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private Uri fallbackUrl;

            public Builder() {
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(fallbackUrl);
            }
        }
    }
}
