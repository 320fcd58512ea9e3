/*
 * Provides two singleton DataStores to Hilt, each backed by a JSON file in the app's datastore
 * directory. Both are built with the multi-process factory, so several processes can share a file.
 * The session store uses PafSessionDataSerializer with the shared Json and is given the io
 * context. The settings store wraps PafAppSettings in EncryptedJsonSerializer, so its contents are
 * encrypted and decrypted through PafCrypto. Both start from default-constructed data.
 */
package com.valvabex.core.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.datastore.dataStoreFile
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.security.PafCrypto
import com.valvabex.core.storage.session.PafSessionData
import com.valvabex.core.storage.session.PafSessionDataSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

interface CoreStorageModule {

    @InstallIn(SingletonComponent::class)
    @Module
    class CoreStoreProviderModule {

        @Provides
        @Singleton
        fun providePafSessionDataStore(
            @ApplicationContext context: Context,
            json: Json,
            coroutineDispatchers: PafCoroutineContexts
        ): DataStore<PafSessionData> {
            // DataStore allows only one active instance per file, and the @Singleton scope keeps a
            // single store for session.json.
            return MultiProcessDataStoreFactory.create(
                PafSessionDataSerializer(
                    PafSessionData(),
                    json,
                    coroutineDispatchers.io
                )
            ) { context.dataStoreFile("session.json") }
        }

        @Provides
        @Singleton
        fun providePafSettingsStore(
            @ApplicationContext context: Context,
            pafCrypto: PafCrypto,
            json: Json,
            coroutineDispatchers: PafCoroutineContexts
        ): DataStore<PafAppSettings> {
            // This store is separate from the session store and must keep its own file name,
            // settings.json.
            return MultiProcessDataStoreFactory.create(
                EncryptedJsonSerializer(
                    crypto = pafCrypto,
                    json = json,
                    defaultData = PafAppSettings(),
                    serializer = PafAppSettings.serializer(),
                    coroutineContexts = coroutineDispatchers
                )
            ) { context.dataStoreFile("settings.json") }
        }
    }
}
