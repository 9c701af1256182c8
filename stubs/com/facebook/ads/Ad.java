// Stand-in for the Audience Network ad SDK; there is no ad server here, so no ad is ever loaded.
package com.facebook.ads;

/** Marks an ad object handed to listener callbacks. */
public interface Ad {
}
