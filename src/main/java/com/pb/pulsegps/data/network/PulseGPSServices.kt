/*
 * Declares the backend calls as a Retrofit interface, from which Retrofit builds the
 * implementation. Every call is a POST that sends its request model as the body and converts the
 * reply into the declared response model. Because these are suspend functions, the calls must run
 * inside a coroutine and return the parsed body directly. With Retrofit's suspend support, a
 * non-2xx status is thrown as an HttpException and a network failure as an IOException, so callers
 * catch them. Paths are relative to the client's base URL except deleteZone, and many update and
 * delete calls share SuccessResponseModel.
 */
package com.pb.pulsegps.data.network

import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDevicePagiRequestModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.alert.AlertListResponseModel
import com.pb.pulsegps.models.alert.AlertRequestModel
import com.pb.pulsegps.models.home.GlobalResponseModel
import com.pb.pulsegps.models.home.PrivacyResponseModel
import com.pb.pulsegps.models.login.LoginRequestModel
import com.pb.pulsegps.models.login.LoginResponseModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import com.pb.pulsegps.models.profile.UpdateProfileRequestModel
import com.pb.pulsegps.models.registration.RegistrationRequestModel
import com.pb.pulsegps.models.registration.RegistrationResponseModel
import com.pb.pulsegps.models.settings.UserIdLanguageRequestModel
import com.pb.pulsegps.models.support.SupportResponseModel
import com.pb.pulsegps.models.vehicle.AddVehicleRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleResponseModel
import com.pb.pulsegps.models.vehicle.AllocateVehicleListResponseModel
import com.pb.pulsegps.models.vehicle.ChangeIconRequestModel
import com.pb.pulsegps.models.vehicle.DeleteSharedRequestModel
import com.pb.pulsegps.models.vehicle.EngineCutRequestModel
import com.pb.pulsegps.models.vehicle.FuelEconomyRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailResponseModel
import com.pb.pulsegps.models.vehicle.HistoryListResponseModel
import com.pb.pulsegps.models.vehicle.ShareNewUserRequestModel
import com.pb.pulsegps.models.vehicle.SharedUserResponseModel
import com.pb.pulsegps.models.vehicle.ShortNameRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsGraphResponseModel
import com.pb.pulsegps.models.vehicle.StatisticsRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsResponseModel
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VehicleFavRequestModel
import com.pb.pulsegps.models.vehicle.VehicleListResponseModel
import com.pb.pulsegps.models.vehicle.VehicleNameRequestModel
import com.pb.pulsegps.models.vehicle.VehicleNotiRequestModel
import com.pb.pulsegps.models.vehicle.VehicleOdoRequestModel
import com.pb.pulsegps.models.vehicle.VehicleShareLocResponseModel
import com.pb.pulsegps.models.vehicle.VehicleSpeedRequestModel
import com.pb.pulsegps.models.vehicle.VoiceAIRequestModel
import com.pb.pulsegps.models.zone.AddZoneRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.CreateZoneResponseModel
import com.pb.pulsegps.models.zone.EditZoneRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailResponseModel
import com.pb.pulsegps.models.zone.ZoneListResponseModel
import com.pb.pulsegps.models.zone.ZoneRequestModel

import javax.inject.Singleton

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit RESTAPI.
 * This interface is implemented asynchronously using coroutines
 */
@Singleton
interface PulseGPSServices {

    /**
     * Authentication APIs
     */

    @POST("sendOtp")
    suspend fun sendOtp(@Body loginRequestModel: LoginRequestModel): LoginResponseModel

    /**
     * Uses its own request and response models, separate from the LoginRequestModel and
     * LoginResponseModel used by sendOtp.
     */
    @POST("verifyOtp")
    suspend fun verifyOtp(@Body otpVerifyRequestModel: OtpVerifyRequestModel): OtpVerifyResponseModel

    @POST("register")
    suspend fun userRegistration(@Body registrationRequestModel: RegistrationRequestModel): RegistrationResponseModel


    /**
     * Onboarding APIs
     */

    @POST("getAllDeviceTracking")
    suspend fun getVehicleList(
        @Body requestModel: UserIdRequestModel
    ): VehicleListResponseModel

    @POST("updateProfile")
    suspend fun updateProfile(
        @Body requestModel: UpdateProfileRequestModel
    ): SuccessResponseModel

    /**
     * Posts to getUserSetting despite the function name, sends only the user id in the body, and
     * parses the reply as GlobalResponseModel.
     */
    @POST("getUserSetting")
    suspend fun getGlobalData(
        @Body requestModel: UserIdRequestModel
    ): GlobalResponseModel

    @POST("getPrivacyPolicy")
    suspend fun getPrivacyPolicy(
        @Body requestModel: UserIdRequestModel
    ): PrivacyResponseModel

    /**
     * Calls the getFAQ path, which the function name getSupport does not reflect.
     */
    @POST("getFAQ")
    suspend fun getSupport(
        @Body requestModel: UserIdRequestModel
    ): SupportResponseModel

    @POST("getZoneList")
    suspend fun getZoneList(
        @Body requestModel: UserIdRequestModel
    ): ZoneListResponseModel

    /**
     * Takes ZoneDetailRequestModel rather than the user-id-only body that getZoneList sends.
     */
    @POST("getZoneDetails")
    suspend fun getZoneDetails(
        @Body requestModel: ZoneDetailRequestModel
    ): ZoneDetailResponseModel

    /**
     * Posts to createZone and, unlike updateZone, gets back a dedicated CreateZoneResponseModel
     * instead of SuccessResponseModel.
     */
    @POST("createZone")
    suspend fun saveZone(
        @Body requestModel: AddZoneRequestModel
    ): CreateZoneResponseModel

    @POST("editZone")
    suspend fun updateZone(
        @Body requestModel: EditZoneRequestModel
    ): SuccessResponseModel

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * in the base URL. For example, with a base URL ending in /v1/, this call goes to
     * /api/deleteZone, while the other paths are appended after /v1/.
     */
    @POST("/api/deleteZone")
    suspend fun deleteZone(
        @Body requestModel: ZoneRequestModel
    ): SuccessResponseModel

    /**
     * The path is the bare word alerts; the function name getAlertList is not part of the request.
     */
    @POST("alerts")
    suspend fun getAlertList(
        @Body requestModel: AlertRequestModel
    ): AlertListResponseModel

    /**
     * Vehicle APIs
     */

    @POST("getDeviceDetails")
    suspend fun getVehicleDetails(
        @Body requestModel: UserIdDeviceRequestModel
    ): VehicleDetailResponseModel

    /**
     * Posts to the same getAllDeviceTracking path with the same UserIdRequestModel body as
     * getVehicleList, but parses the reply as AllocateVehicleListResponseModel. A change to that
     * reply's shape therefore affects both models.
     */
    @POST("getAllDeviceTracking")
    suspend fun getAllocateVehicleList(
        @Body requestModel: UserIdRequestModel
    ): AllocateVehicleListResponseModel

    /**
     * Sends UserIdDevicePagiRequestModel rather than UserIdDeviceRequestModel, and posts to the
     * getTrip path.
     */
    @POST("getTrip")
    suspend fun getTripHistory(
        @Body requestModel: UserIdDevicePagiRequestModel
    ): HistoryListResponseModel

    @POST("getDeviceTrackingHistory")
    suspend fun getTrackingHistory(
        @Body requestModel: HistoryDetailRequestModel
    ): HistoryDetailResponseModel

    /**
     * Reads shared users through the viewSharedDeviceUser path, while removal goes through
     * deleteSharedUser with its own request model.
     */
    @POST("viewSharedDeviceUser")
    suspend fun getSharedUser(
        @Body requestModel: UserIdDeviceRequestModel
    ): SharedUserResponseModel

    @POST("shareDevice")
    suspend fun shareNewUser(
        @Body requestModel: ShareNewUserRequestModel
    ): SuccessResponseModel

    @POST("addShortName")
    suspend fun updateVehicleShortName(
        @Body requestModel: ShortNameRequestModel
    ): SuccessResponseModel

    /**
     * The function name sendAIEmail does not match the enableVoiceAI path it posts to.
     */
    @POST("enableVoiceAI")
    suspend fun sendAIEmail(
        @Body requestModel: VoiceAIRequestModel
    ): SuccessResponseModel

    @POST("setFuelEconomy")
    suspend fun setFuelEconomy(
        @Body requestModel: FuelEconomyRequestModel
    ): SuccessResponseModel

    @POST("changeIconType")
    suspend fun setVehicleIcon(
        @Body requestModel: ChangeIconRequestModel
    ): SuccessResponseModel

    @POST("setLanguage")
    suspend fun updateLanguage(
        @Body requestModel: UserIdLanguageRequestModel
    ): SuccessResponseModel

    @POST("valueStaticDetails")
    suspend fun getStatistics(
        @Body requestModel: StatisticsRequestModel
    ): StatisticsResponseModel

    /**
     * Like DeleteDevice, this path starts with a capital letter. URL paths are generally
     * case-sensitive, so the case must be kept as written.
     */
    @POST("ValueGraph")
    suspend fun getGraphDetails(
        @Body requestModel: UserIdDeviceRequestModel
    ): StatisticsGraphResponseModel

    /**
     * Posts to enableFuelCut. Since the path is fixed, whatever status is being set travels in
     * EngineCutRequestModel.
     */
    @POST("enableFuelCut")
    suspend fun setEngineCutStatus(
        @Body requestModel: EngineCutRequestModel
    ): SuccessResponseModel

    /**
     * Returns VehicleShareLocResponseModel, whereas shareNewUser returns only
     * SuccessResponseModel.
     */
    @POST("shareDeviceCurrentLocation")
    suspend fun shareDeviceLocation(
        @Body requestModel: UserIdDeviceRequestModel
    ): VehicleShareLocResponseModel

    /**
     * This path is also capitalised and must be kept as written, for the same reason as
     * ValueGraph.
     */
    @POST("DeleteDevice")
    suspend fun deleteDevice(
        @Body requestModel: UserIdDeviceRequestModel
    ): SuccessResponseModel

    @POST("removeDeviceFromShared")
    suspend fun deleteSharedUser(
        @Body requestModel: DeleteSharedRequestModel
    ): SuccessResponseModel

    /**
     * Unlike the device update calls, adding a device returns its own AddVehicleResponseModel.
     */
    @POST("addDevice")
    suspend fun addVehicle(
        @Body requestModel: AddVehicleRequestModel
    ): AddVehicleResponseModel

    @POST("markDeviceFavourite")
    suspend fun markDeviceFavourite(
        @Body requestModel: VehicleFavRequestModel
    ): SuccessResponseModel

    /**
     * This call and the next three device updates each send their own request model, and all four
     * parse SuccessResponseModel.
     */
    @POST("saveNotificationSettings")
    suspend fun updateVehicleNotifications(
        @Body requestModel: VehicleNotiRequestModel
    ): SuccessResponseModel

    @POST("changeDeviceName")
    suspend fun updateDeviceName(
        @Body requestModel: VehicleNameRequestModel
    ): SuccessResponseModel

    @POST("changeSpeedLimit")
    suspend fun updateDeviceSpeed(
        @Body requestModel: VehicleSpeedRequestModel
    ): SuccessResponseModel

    @POST("changeOdoMeter")
    suspend fun updateDeviceOdometer(
        @Body requestModel: VehicleOdoRequestModel
    ): SuccessResponseModel

    /**
     * Posts to assignGeofence with AssignGeoFenceRequestModel and gets back only
     * SuccessResponseModel.
     */
    @POST("assignGeofence")
    suspend fun updateGeoFence(
        @Body requestModel: AssignGeoFenceRequestModel
    ): SuccessResponseModel

    /**
     * Posts to existingZonesForDevices but reuses ZoneListResponseModel from getZoneList. Both
     * replies must therefore stay compatible with that one model.
     */
    @POST("existingZonesForDevices")
    suspend fun getAllocatedZonesList(
        @Body requestModel: UserIdDeviceRequestModel
    ): ZoneListResponseModel

}
