// Stand-in for Google Mobile Ads' ad request (an ad service; see README): a request with no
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
