/*
 * Raises the login loading flag as a country-code fetch begins.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.LoginViewModel

fun LoginViewModel.CountryCodeFetchStart() {
    loading.set(true)
}
