// Stand-in for Fabric (not served here): only the members this app calls. Records, sends nothing.
package io.fabric.sdk.android;

/** A component handed to {@link Fabric#with}. */
public abstract class Kit {
}
