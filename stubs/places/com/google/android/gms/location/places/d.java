// Stand-in for Google Places (play-services-places, not served here): Places under the name some
// callers use.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public class d {
    public static final Api<Api.ApiOptions.NoOptions> a = Places.a;
    public static final Api<Api.ApiOptions.NoOptions> b = Places.b;
}
