/*
 * Adds two lookups for the account tests: a stored sp value read by key, and a string resource
 * resolved through the current activity.
 */
package cn.com.nortavo.accounts;

import cn.com.nortavo.AppHost;

/** What the accounts tests share: SP values and strings. */
abstract class AccountsHost extends AppHost {
    String sp(String key) {
        return sp.getString(key);
    }

    String string(int id) {
        return current.getString(id);
    }
}
