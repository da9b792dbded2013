// Stand-in for Google Play services common: OptionalModuleApi, the marker of an API that lives in
// an optional module.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {}
