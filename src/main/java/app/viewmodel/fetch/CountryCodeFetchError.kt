/*
 * Clears the login loading flag when a country-code fetch fails.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.LoginViewModel

fun LoginViewModel.CountryCodeFetchError(throwable: Throwable) {
    loading.set(false)
}
