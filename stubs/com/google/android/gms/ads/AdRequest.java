// Stand-in for Google Mobile Ads' ad request (Play services ads, not served): a request with no
// targeting, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
