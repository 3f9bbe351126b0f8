/*
 * Handles three kinds of click on the security-question screen, chosen by clickAction: 0 submits
 * the answer, 1 opens the question menu, and any other value goes back. A submission joins the
 * English text of the chosen question with the typed answer. The screen's openType then decides
 * the outcome: the string's hash is stored, compared with the stored hash, or the raw string is
 * passed to a password dialog.
 */
package app.support

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting
import com.huawei.jncell.jndcgj.R
import java.util.Locale

class SecurityClickListener2(val setting: ActSecuritySetting, val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (clickAction == 0) {
            val actSecuritySetting = setting
            val answerText = actSecuritySetting.answerInput?.text
            // A missing or blank answer shows a toast and returns, so the steps below always have
            // a non-blank answer.
            if (answerText == null || PermissionUtils.isBlank(answerText)) {
                Toast.makeText(actSecuritySetting, actSecuritySetting.getResourceString(R.string.answer_blank), Toast.LENGTH_LONG)
                    .show()
                return
            }
            val configurationProvider = AppHelper.instance
            // Maps the selected question id to its string resource; an id outside the nine
            // questions gives 0.
            val passwordQuestion = when (actSecuritySetting.defaultQuestionId) {
                R.id.password_question_09 -> R.string.password_question_09
                R.id.password_question_08 -> R.string.password_question_08
                R.id.password_question_07 -> R.string.password_question_07
                R.id.password_question_06 -> R.string.password_question_06
                R.id.password_question_05 -> R.string.password_question_05
                R.id.password_question_04 -> R.string.password_question_04
                R.id.password_question_03 -> R.string.password_question_03
                R.id.password_question_02 -> R.string.password_question_02
                R.id.password_question_01 -> R.string.password_question_01
                else -> 0
            }
            // The English question text is prefixed to the typed answer
            var prefsHelper = configurationProvider.getLocalizedString(actSecuritySetting, passwordQuestion, Locale.ENGLISH.toString())
            // With question "What is your pet's name?" and answer "rex", the string becomes "What
            // is your pet's name?rex" with no separator, so the same answer under another question
            // gives a different value.
            prefsHelper += actSecuritySetting.answerInput?.text.toString()
            val openType = actSecuritySetting.openType
            // SET_PASS stores the hash and closes, FORGOT_PASS checks the answer, FIRST_SETUP
            // opens a dialog, and any other openType does nothing after the blank check.
            if (openType != OpenType.SET_PASS) {
                if (openType != OpenType.FORGOT_PASS) {
                    if (openType == OpenType.FIRST_SETUP) {
                        val passwordDialogFragment = PasswordDialogFragment()
                        // The dialog callback gets the raw combined string, not its hash, together
                        // with the activity and 3.
                        passwordDialogFragment.callback = QuestionCallback(prefsHelper, actSecuritySetting, 3)
                        actSecuritySetting.settingHelper = passwordDialogFragment
                        val supportFragmentManager = actSecuritySetting.supportFragmentManager
                        if (supportFragmentManager != null) {
                            // The dialog is shown only when a fragment manager exists, and it
                            // stays referenced through settingHelper.
                            actSecuritySetting.settingHelper?.show(supportFragmentManager, "aa")
                        }
                    }
                } else {
                    val sharedPreferencesWrapper = AppHelper.instance
                    // Compares the stored hash with the hash of the newly built string, so both
                    // the question and the answer must match what was saved.
                    if (sharedPreferencesWrapper.getPrefs(null).getSettings()?.getString("answer secutiry question", "") == configurationProvider.md5(prefsHelper)) {
                        // On a match, gesture-lock creation starts with request code 3, and this
                        // screen fades out and finishes.
                        actSecuritySetting.startActivityForResult(Intent(actSecuritySetting, ActGestureCreateLock::class.java), 3)
                        actSecuritySetting.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        actSecuritySetting.finish()
                    } else {
                        Toast.makeText(actSecuritySetting, actSecuritySetting.getResourceString(R.string.answer_question_error), Toast.LENGTH_LONG).show()
                        // On a mismatch, the answer field is cleared so the user types the answer
                        // again.
                        actSecuritySetting.answerInput?.setText("")
                    }
                }
            } else {
                // Only the hash is stored, and it is this value that the FORGOT_PASS branch later
                // compares against.
                PrefsHolder.getPrefs(null).setSecurityAnswer(configurationProvider.md5(prefsHelper))
                Toast.makeText(actSecuritySetting, actSecuritySetting.getResourceString(R.string.password_answer_set_toast), Toast.LENGTH_LONG).show()
                actSecuritySetting.finish()
            }
        } else if (clickAction == 1) {
            val actSecuritySetting = setting
            val currentFocus = actSecuritySetting.currentFocus
            // The keyboard is hidden first so it does not cover the popup anchored to
            // questionLayout.
            if (currentFocus != null) {
                (actSecuritySetting.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
            val popupMenu = PopupMenu(ContextThemeWrapper(actSecuritySetting, R.style.PopupMenu), actSecuritySetting.questionLayout)
            popupMenu.menuInflater.inflate(R.menu.password_question_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(MenuClickListener(actSecuritySetting, 1))
            popupMenu.show()
        } else {
            val actSecuritySetting = setting
            // Every clickAction other than 0 or 1 behaves as a back press.
            actSecuritySetting.onBackPressed()
        }
    }
}
