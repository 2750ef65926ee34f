// Stand-in for the Google Mobile Ads SDK's load error: the stand-in never fails, so it holds nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
