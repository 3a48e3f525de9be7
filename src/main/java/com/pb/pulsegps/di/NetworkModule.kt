/*
 * Builds the app's HTTP stack as application-wide singletons for Hilt. The header interceptor
 * feeds the OkHttp client, and the client and a Gson converter feed Retrofit. Retrofit then
 * generates the PulseGPSServices implementation, so each provider depends on the one before it and
 * each object is created once.
 */
package com.pb.pulsegps.di

import com.pb.pulsegps.BuildConfig
import com.pb.pulsegps.data.network.PulseGPSServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Retrofit requires the base URL to end with "/"; endpoint paths resolve relative to it.
     * The system property pulsegps.baseUrl points the app at another server (the backend stand-in).
     */
    private const val BASE_URL = "https://api.fleet-tracking.example/api/"

    @Provides
    @Singleton
    fun provideHttpClient(interceptor: Interceptor): OkHttpClient {


        // Headers and bodies are logged in debug builds only; a release build logs nothing.
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        // Each timeout is 60 seconds. The header interceptor is added before the logging one, and
        // OkHttp runs application interceptors in the order they were added, so the logged request
        // already carries the Authorization header.
        val okHttpClientBuilder = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(loggingInterceptor)

        return okHttpClientBuilder.build()

    }


    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        // The property is read only once, when this singleton is first built; when it is unset,
        // BASE_URL is used.
        return Retrofit.Builder().baseUrl(System.getProperty("pulsegps.baseUrl", BASE_URL)).client(okHttpClient)
            .addConverterFactory(gsonConverterFactory).build()
    }


    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): PulseGPSServices {
        // Retrofit turns the interface's annotated methods into HTTP calls through this client and
        // converter.
        return retrofit.create(PulseGPSServices::class.java)
    }


    @Provides
    @Singleton
    fun getInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()

            // addHeader appends rather than replaces, so a request that already has an
            // Authorization header ends up with two.
            builder.addHeader("Authorization", "Bearer ")
            return@Interceptor chain.proceed(builder.build())
        }
    }


}
