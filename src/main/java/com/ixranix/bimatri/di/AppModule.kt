/*
 * Builds the app-wide singletons that Hilt injects: the Room database and its DAO, shared
 * preferences, the networking stack and helper objects. Requests pass from a Retrofit service
 * through one shared OkHttpClient. Its interceptors add headers, pick the host and watch for 503
 * replies, and a certificate pin guards its connections. Two Retrofit and ApiServices pairs sit on
 * that same client and feed two DataRepository bindings, told apart by a name and a qualifier, and
 * both use the single AppDao. A separate client serves TriyakomServices.
 */
package com.ixranix.bimatri.di

import android.content.Context
import android.util.Log

import androidx.room.Room

import com.google.gson.GsonBuilder
import com.ixranix.bimatri.BuildConfig
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.AppDao
import com.ixranix.bimatri.data.local.AppDatabase
import com.ixranix.bimatri.data.remote.ApiServices
import com.ixranix.bimatri.data.remote.TriyakomServices
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.CSATSurveyHelper
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.InAppReviewHelper
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SecurityUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.WebViewHelper
import com.ixranix.bimatri.external.services.CleverTapService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    private var serviceUnavailableMessage = ""

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored rows are lost rather than the database failing to open.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "Bima_Database"
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideDao(database: AppDatabase): AppDao {
        // The DAO comes from the singleton database, so every injected AppDao shares one Room
        // instance.
        return database.dao()
    }

    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPrefs {
        return SharedPrefs(context)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debug builds, and release builds log nothing.
        loggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(
        @ApplicationContext context: Context,
        preferences: SharedPrefs
    ): HostSelectionInterceptor {
        return HostSelectionInterceptor(preferences)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        hostInterceptor: HostSelectionInterceptor,
        preferences: SharedPrefs,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // A connect may wait up to five minutes, while reads and writes time out after 30 and 15
        // seconds.
        val okHttpBuilder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        val networkConnectionInterceptor = NetworkConnectionInterceptor(context)
        okHttpBuilder.addInterceptor(networkConnectionInterceptor)
        okHttpBuilder.addInterceptor(hostInterceptor)
        // Interceptors run in the order they are added, so the logging interceptor, added first,
        // logs each request before this lambda adds its headers.
        okHttpBuilder.addInterceptor { chain ->
            val originalHttpUrl: HttpUrl = chain.request().url
            val url = originalHttpUrl.newBuilder().build()
            // Rebuilding the URL from its string with %3F replaced by ? turns an encoded question
            // mark into a real query separator, so a path like items%3Fid=5 is sent as items?id=5.
            val request = chain.request().newBuilder()
                .addHeader(
                    "Content-type",
                    "application/json;charset=UTF-8"
                )
                .addHeader(
                    "app-version",
                    "4.4.3"
                )
                .addHeader(
                    "X-LOCATION",
                    preferences.getNetworkLocationInfo()
                )
                .url(url.toString().replace("%3F", "?"))
                .build()
            val response = chain.proceed(request)
            // On a 503 the body goes to MaintenanceDialogHandler, and the response is still
            // returned to the caller in every case.
            if (response.code == 503) {
                try {
                    // peekBody copies the body without consuming it, so the caller can still read
                    // the same body afterwards, and a failure here is only logged.
                    val body = response.peekBody(Long.MAX_VALUE).string()
                    MaintenanceDialogHandler.handleMaintenanceDialog(body)
                }catch (exception: Exception){
                    Log.d("provideOkHTTP", "provideOkHttpClient: "+ exception.message)
                }
            }
            response
        }
        // OkHttp refuses any connection to the pinned host whose certificate chain has no key
        // matching this pin from the string resources.
        val serverSHA = context.getString(R.string.ssl_sha_pin)
        okHttpBuilder.certificatePinner(
            CertificatePinner.Builder()
                .add("mobileapp.example", serverSHA)
                .build()
        )
        return okHttpBuilder.build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiServices {
        return retrofit.create(ApiServices::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): Retrofit {
        // HTML escaping is turned off, so characters such as < and = go into JSON as they are
        // rather than as unicode escapes.
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
        return Retrofit.Builder()
            .baseUrl("https://mobileapp.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /* ====== special modules for handling unsafe server ==== */
    @Provides
    @Singleton
    @Named("unsafeApiService")
    fun provideUnsafeApiService(@Named("unsafeRetrofit") retrofit: Retrofit): ApiServices {
        // This service is bound under its own name so it does not clash with the unnamed
        // ApiServices. It still uses the shared OkHttpClient with the same interceptors and pin.
        return retrofit.create(ApiServices::class.java)
    }

    @Provides
    @Singleton
    @Named("unsafeRetrofit")
    fun provideUnsafeRetrofit(
        okHttpClient: OkHttpClient,
        @ApplicationContext context: Context
    ): Retrofit {
        // Unlike the main Retrofit, this one uses a default Gson, which escapes HTML characters in
        // serialized JSON.
        return Retrofit.Builder()
            .baseUrl("https://mobileapp.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @RepositoryQualifier.Unsafe
    fun provideUnsafeRepository(
        @Named("unsafeApiService") apiServices: ApiServices,
        dao: AppDao
    ): DataRepository {
        // Injection points ask for this copy with @RepositoryQualifier.Unsafe, and it shares the
        // one AppDao singleton with the unqualified repository.
        return DataRepository(apiServices, dao)
    }
    /* ========== END OF special modules for handling unsafe server ======= */

    @Provides
    @Singleton
    fun provideAppUtils(@ApplicationContext context: Context): AppUtils {
        return AppUtils(context)
    }

    @Provides
    fun provideFragmentNavigation(): FragmentNavigation {
        // Without @Singleton, a new FragmentNavigation is made for each injection point.
        return FragmentNavigation()
    }

    @Provides
    @Singleton
    fun provideRepository(apiServices: ApiServices, dao: AppDao): DataRepository {
        // This unqualified repository, built on the main ApiServices, is the one that
        // InAppReviewHelper and CSATSurveyHelper receive.
        return DataRepository(apiServices, dao)
    }

    @Provides
    @Singleton
    fun provideInAppReviewHelper(
        sharePref: SharedPrefs,
        appUtils: AppUtils,
        dataRepository: DataRepository
    ): InAppReviewHelper {
        return InAppReviewHelper(sharePref, appUtils, dataRepository)
    }

    @Provides
    @Singleton
    fun provideSecurityUtils(@ApplicationContext context: Context): SecurityUtils {
        return SecurityUtils(context)
    }

    @Provides
    @Singleton
    fun provideCleverTapService(
        @ApplicationContext context: Context,
        preferences: SharedPrefs
    ): CleverTapService {
        return CleverTapService(context, preferences)
    }

    @Provides
    @Singleton
    fun provideCSATSurveyHelper(
        sharePref: SharedPrefs,
        appUtils: AppUtils,
        dataRepository: DataRepository
    ): CSATSurveyHelper {
        return CSATSurveyHelper(sharePref, appUtils, dataRepository)
    }

    @Provides
    @Singleton
    fun provideProductHelper(
        fragmentNavigation: FragmentNavigation,
        preferences: SharedPrefs
    ): ProductHelper {
        return ProductHelper(fragmentNavigation, preferences)
    }

    @Provides
    @Singleton
    fun provideWebViewHelper(appUtils: AppUtils): WebViewHelper {
        return WebViewHelper(appUtils)
    }

    @Provides
    @Singleton
    fun provideQuarilorHelper(
        preferences: SharedPrefs
    ): QuarilorHelper{
        return QuarilorHelper(preferences)
    }

    @Provides
    @Singleton
    fun provideTriyakomService(): TriyakomServices {
        // This client is built apart from the shared one, so none of that client's interceptors or
        // settings apply here, only its own logging interceptor.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val okhttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        // No RxJava call adapter is added here, unlike the main Retrofit, so Retrofit's built-in
        // adapters handle TriyakomServices methods.
        return Retrofit.Builder()
            .baseUrl("https://services.partner.example/app/")
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TriyakomServices::class.java)

    }
}
