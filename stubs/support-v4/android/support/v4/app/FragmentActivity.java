// Stand-in for the support library's FragmentActivity (com.android.support:support-fragment), which
// Glide 3.7 names in its with(...) overloads and instanceof checks. The served AAR's resources
// clash with AndroidX's under aapt, so only the type is given; no activity of this app extends it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
