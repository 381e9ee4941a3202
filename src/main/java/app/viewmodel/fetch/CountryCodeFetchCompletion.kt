/*
 * Clears the login loading flag when the fetch ends, whatever the cause.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.LoginViewModel

fun LoginViewModel.CountryCodeFetchCompletion(it: Throwable?) {
    loading.set(false)
}
