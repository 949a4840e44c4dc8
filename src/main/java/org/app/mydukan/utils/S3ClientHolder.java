/*
 * Lazily builds and caches, per holder, an S3 client, a Cognito credentials provider and a
 * TransferUtility for image uploads. The static endpoint is read only when a holder first builds
 * its client. If set, it gives an anonymous path-style client for that root; if null, it gives a
 * Cognito-signed client in ap-south-1. setEndpoint must therefore be called before the first
 * getS3Client or getTransferUtility on a holder, because later changes do not reach a cached
 * client.
 */
package org.app.mydukan.utils;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

public class S3ClientHolder {
    /**
     * Shared by all holders and changed only through setEndpoint.
     */
    private static String endpoint;
    private AmazonS3Client s3Client;
    private CognitoCachingCredentialsProvider credentialsProvider;
    private TransferUtility transferUtility;

    /**
     * Built once per holder with the application context, so no activity is kept.
     */
    private CognitoCachingCredentialsProvider getCredentialsProvider(Context context) {
        if (credentialsProvider == null)
            credentialsProvider = new CognitoCachingCredentialsProvider(
                    context.getApplicationContext(),
                    "ap-south-1:IDENTITY_POOL_ID_PLACEHOLDER",
                    Regions.fromName("ap-south-1")
            );
        return credentialsProvider;
    }

    /**
     * Points the uploads at one storage root (root/bucket/key), as ApiClient.setBaseUrl does for the
     * API; null goes back to S3 with the Cognito pool's credentials.
     */
    public static synchronized void setEndpoint(String root) {
        endpoint = root;
    }

    public AmazonS3Client getS3Client(Context context) {
        if (s3Client == null && endpoint != null) {
            // Storage named by its root takes unsigned uploads.
            s3Client = new AmazonS3Client(new AnonymousAWSCredentials());
            s3Client.setEndpoint(endpoint.replaceAll("/+$", ""));
            // Path-style access puts the bucket in the URL path after the root instead of in the
            // host name.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // Reached only when no endpoint was set, or when the anonymous client was not built.
        if (s3Client == null) {
            s3Client = new AmazonS3Client(getCredentialsProvider(context.getApplicationContext()));
            s3Client.setRegion(Region.getRegion(Regions.fromName("ap-south-1")));
        }
        return s3Client;
    }

    public TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            // The transfer utility wraps the client from getS3Client, so it uses whichever client
            // that chose. Its default bucket applies when an upload names none.
            transferUtility = TransferUtility.builder()
                    .context(context.getApplicationContext())
                    .s3Client(getS3Client(context.getApplicationContext()))
                    .defaultBucket("example-post-images").build();
        }
        return transferUtility;
    }
}
