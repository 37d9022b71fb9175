/*
 * Supplies a BannerAd that holds a banner request's outcome.
 */
package callbacks;

import banner.BannerAd;

public interface BannerAdSource {
    BannerAd loadBannerAd();
}
