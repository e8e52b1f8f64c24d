package config

import android.content.Context

/** Gives the remover screens their look: the app's own, as AdConfig's defaults describe it. */
class RepositoryFactory(private val context: Context) {
    fun loadConfig(): AdConfig? = AdConfig()
}
