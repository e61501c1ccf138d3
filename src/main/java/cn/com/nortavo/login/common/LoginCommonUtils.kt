/*
 * Starts Google sign-in from an activity. loginWithGoogle creates the shared GoogleSignInClient on
 * first use. If an account is already signed in, it revokes that account's access before it
 * launches the sign-in intent. initGoogle writes the client into one object-level field, and the
 * other methods read that field, so no sign-in screen can open until initGoogle has succeeded.
 * initGoogle only builds the client when isGoogleSupported returns true.
 */
package cn.com.nortavo.login.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import cn.com.nortavo.R

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener

object LoginCommonUtils {
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var instance: LoginCommonUtils? =null

    /**
     * The first call stores the object itself, so every call returns this same object.
     */
    fun getInstance():LoginCommonUtils?{
        if(instance==null){
            instance=this
        }
        return instance
    }

    /**
     * Returns false and leaves the client unset when the check fails. On success, the client
     * requests an ID token for the default_web_client_id string and the user's email.
     */
    fun initGoogle(context: Context): Boolean {
        if (isGoogleSupported(context)){
            val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
            return true
        }else{
            return false
        }
    }

    private fun revokeAccessBeforeLogin(revoke: Boolean, activity: Activity) {
        // Sign-in starts at once if there was no prior account. It also goes this way if there is
        // no client, but then signInIntent is null and nothing opens.
        if (!revoke || mGoogleSignInClient == null) {
            startSignInActivity(activity)
            return
        }
        // The complete listener runs whether revocation succeeds or fails, so sign-in starts after
        // either outcome.
        mGoogleSignInClient?.revokeAccess()?.addOnCompleteListener(OnCompleteListener<Void> { startSignInActivity(activity) })
    }

    private fun startSignInActivity(activity: Activity) {
        val signInIntent: Intent? = mGoogleSignInClient?.signInIntent
        signInIntent?.let {
            // The result comes back to the activity's onActivityResult with request code 1000.
            activity.startActivityForResult(it, 1000)
        }
    }

    fun loginWithGoogle(activity: Activity) {
        if (mGoogleSignInClient == null) {
            // If initGoogle returns false here, the client stays null and the later steps open
            // nothing.
            initGoogle(activity)
        }
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        val lastSignedIn = account != null
        revokeAccessBeforeLogin(lastSignedIn, activity)
    }

    fun isGoogleSupported(context: Context): Boolean {
        var isGoogle = false
        val pm: PackageManager = context.getPackageManager()
        // getPackageInfo throws NameNotFoundException when com.android.vending is not installed,
        // and that case becomes false.
        isGoogle = try {
            pm.getPackageInfo(
                "com.android.vending",
                PackageManager.GET_ACTIVITIES
            );
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isGoogle
    }

}
