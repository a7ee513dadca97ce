/*
 * Declares asynchronous lookups of an identifier and a token, optionally refreshed.
 */
package app.identity;

import tasks.ResultTask;

public interface IdentityProvider {
    ResultTask<String> getId();

    ResultTask<com.google.firebase.installations.g_2> getToken(boolean refresh);
}
