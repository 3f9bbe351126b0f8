/*
 * Runnable that reports a failed consent-dialog load using the GDPR_DOES_NOT_APPLY error code. It
 * first logs a LOAD_FAILED consent event with the code's integer value and the code itself. It
 * then passes the same code to the stored listener.
 */
package app.support;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

public class ConsentLoadFailedRunnable
      implements Runnable
{
   public final ConsentDialogListener listener;

   public ConsentLoadFailedRunnable(
         final PersonalInfoManager personalInfoManager,
         final ConsentDialogListener consentDialogListener
   )
   {
      this.listener = consentDialogListener;
   }

   @Override
   public void run() {
      final MoPubErrorCode errorCode = MoPubErrorCode.GDPR_DOES_NOT_APPLY;
      // The log entry is written before the listener is told, so it is recorded even if the
      // callback throws.
      MoPubLog.log(
            MoPubLog.ConsentLogEvent.LOAD_FAILED,
            errorCode.getIntCode(),
            errorCode
      );
      listener.onConsentDialogLoadFailed(errorCode);
   }
}
