/*
 * Lookup table from MoPubErrorCode ordinal to a case number: network timeout 1, adapter not found
 * 2, ad success 3, and 0 for every other code.
 */
package app.support;

import com.mopub.mobileads.MoPubErrorCode;

/**
 * Maps MoPubErrorCode ordinals to switch case numbers.
 */
   public abstract class MoPubErrorCodeSwitchMap {
       public static final int[] $SwitchMap$com$mopub$mobileads$MoPubErrorCode = new int[MoPubErrorCode.values().length];

       static {
           // Each entry sits in its own try, so a constant missing from the runtime enum raises
           // NoSuchFieldError and is skipped, leaving its slot 0.
           try {
               $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NETWORK_TIMEOUT.ordinal()] = 1;
           } catch (NoSuchFieldError e) {}
           try {
               $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.ADAPTER_NOT_FOUND.ordinal()] = 2;
           } catch (NoSuchFieldError e) {}
           try {
               $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.AD_SUCCESS.ordinal()] = 3;
           } catch (NoSuchFieldError e) {}
       }
   }
